package app.advert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.graphql.request
import com.apollographql.apollo.ApolloCall
import noauth.AdvertListQuery
import noauth.type.AdvertTypeEnum

/**
 * The splash advert: the first "open" advert of the list, asked without login.
 */
class AdvertViewModel : ViewModel() {
    val advertLiveData = MutableLiveData<AdvertListQuery.AdvertList>()
    var advertReady: Boolean? = null
    private var call: ApolloCall<AdvertListQuery.Data>? = null

    fun loadAdvert() {
        val query = AdvertListQuery.builder().types(listOf(AdvertTypeEnum.OPEN)).build()
        call = query.request({ data ->
            data?.advertList()?.firstOrNull()?.let { advertLiveData.postValue(it) }
        }, { true })
    }

    fun cancelRequest() {
        call?.cancel()
    }

    override fun onCleared() {
        cancelRequest()
    }
}
