/*
 * Turns an Apollo call's outcome into either data delivered to the caller or one user-facing error
 * message. Each error hook records a message in errorMessage and then, through
 * ApolloCall.Callback's default behavior, reaches onFailure. onFailure posts to the main thread
 * and offers the message to the ResponseCallback, then the error lambda, and shows a toast if
 * neither claims it. onResponse treats GraphQL-level errors the same way, after decoding a few
 * marker messages in the first error into validation pairs or a server code.
 */
package app.graphql

import app.lifecycle.ToastUtils
import app.rxbus.EventBus
import app.time.LogUtils
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloCanceledException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import java.math.BigDecimal

class GraphqlCallback<T> : ApolloCall.Callback<T> {
        /**
         * Starts empty, is overwritten by whichever error hook runs, and is read on the main
         * thread by the dispatch code.
         */
        private var errorMessage: String = ""

        private var callback: ResponseCallback<T>? = null

        /**
         * Used only for its name in log lines.
         */
        private val operation: Operation<*, *, *>

        private var onSuccess: ((T?) -> Unit)? = null

        private var errorHandler: ((String) -> Boolean)? = null

        override fun onCanceledError(e: ApolloCanceledException) {
            errorMessage = "网络请求已取消"
            super.onCanceledError(e)
        }

        override fun onFailure(e: ApolloException) {
            e.printStackTrace()
            LogUtils.error("http request onFailure " + operation.name().name() + " " + e.message, "graphql_log")

            // The handlers run on the main thread, and a true return from the ResponseCallback or
            // the error lambda stops the toast.
            getMainHandler().post {
                if (callback == null || !callback!!.onErrorMessage(errorMessage)) {
                    if (errorHandler == null || !errorHandler!!.invoke(errorMessage)) {
                        ToastUtils.showLong(errorMessage)
                    }
                }
            }
        }

        override fun onHttpError(e: ApolloHttpException) {
            // Both 401 and 403 post 403 on the EventBus, so subscribers see one code for either
            // auth failure; any other status, such as 500, is embedded in the message.
            if (e.code() == 403 || e.code() == 401) {
                errorMessage = "身份验证失败,请重新登陆"
                EventBus.post(403)
            } else {
                errorMessage = "服务器错误,请稍后重试(${e.code()})"
            }
            super.onHttpError(e)
        }

        override fun onNetworkError(e: ApolloNetworkException) {
            errorMessage = "网络连接失败,请检查网络"
            super.onNetworkError(e)
        }

        override fun onParseError(e: ApolloParseException) {
            errorMessage = "数据解析异常"
            LogUtils.error("数据解析异常  : " + operation.name().name() + " " + e.message + "  " + e.cause, "graphql_log")
            super.onParseError(e)
        }

        override fun onResponse(response: Response<T>) {
            getMainHandler().post {
                // Only the first error's message is used; the markers below are matched in order,
                // and each block that rewrites errorMessage changes what the later checks see.
                if (response.hasErrors()) {
                    handleValidationErrors(response.errors())
                    response.errors()?.let {
                        if (it.size != 0) {
                            errorMessage = it[0].message() ?: ""
                        }
                    }
                    if (errorMessage == "validation") {
                        response.errors()!!.let {
                            // Expects the validation attribute to map field names to lists of
                            // messages; {phone:[bad]} yields the pair (phone, bad) and sets
                            // errorMessage to bad, so with several fields it holds the message of
                            // the last entry iterated.
                            val customAttributes = it[0].customAttributes()[errorMessage]
                            if (customAttributes is HashMap<*, *>) {
                                val validation = customAttributes.map { entry ->
                                    errorMessage = (entry.value as List<*>).get(0).toString()
                                    (entry.key as String) to (entry.value as List<*>).get(0).toString()
                                }
                                // If the callback handles the pairs, the posted block ends here;
                                // otherwise the rewritten message falls through to the generic
                                // handling below.
                                if (callback?.onValidationErrors(validation) == true) {
                                    return@post
                                }
                            }
                        }
                    }
                    if (errorMessage == "validation_go") {
                        response.errors()!!.let {
                            val customAttributes =
                                it[0].customAttributes()["extensions"] as Map<*, *>
                            if (customAttributes is HashMap<*, *>) {
                                val field = customAttributes["id"] as String
                                errorMessage = customAttributes["detail"] as String
                                val validation = listOf<Pair<String, String>>((field to errorMessage))
                                if (callback?.onValidationErrors(validation) == true) {
                                    return@post
                                }
                            }
                        }
                    }
                    if (errorMessage == "custom_error") {
                        response.errors()!!.let {
                            val customAttributes = it[0].customAttributes()
                            // The numeric code arrives as a BigDecimal and is narrowed with toInt,
                            // so 1002 is passed as 1002 along with the description text.
                            val code = customAttributes["code"] as BigDecimal
                            errorMessage = customAttributes["description"] as String
                            if (callback?.onServerError(code.toInt(), errorMessage) == true) {
                                return@post
                            }
                        }
                    }
                    if (errorMessage == "custom_error_go") {

                        response.errors()!!.let {
                            val customAttributes =
                                it[0].customAttributes()["extensions"] as Map<*, *>
                            val code = customAttributes["code"] as BigDecimal
                            errorMessage = customAttributes["detail"] as String
                            if (callback?.onServerError(code.toInt(), errorMessage) == true) {
                                return@post
                            }
                        }
                    }
                    if (callback?.onErrorMessage(errorMessage) != true) {
                        if (errorHandler == null || !errorHandler!!.invoke(errorMessage)) {
                            // Messages containing the Go nil-pointer panic text are never shown as
                            // a toast, though the callback and the error lambda still see them.
                            if (!errorMessage.contains("invalid memory address or nil pointer dereference")) {
                                ToastUtils.showLong(errorMessage)
                            }
                        }
                    }
                } else {
                    LogUtils.error("http request onSuccess " + operation.name().name() + " " + response.data(), "graphql_log")
                    // On success the lambda runs first, then the ResponseCallback, and both get
                    // data that may be null.
                    onSuccess?.invoke(response.data())
                    callback?.onResponse(response.data())
                }
            }
        }

        fun handleValidationErrors(errors: List<Error>?) {
        }

        /**
         * Each constructor sets only its own handlers, so an instance dispatches through either a
         * ResponseCallback or the lambdas.
         */
        constructor (operation: Operation<*, *, *>, callback: ResponseCallback<T>) : super() {
            this.callback = callback
            this.operation = operation
        }

        constructor (operation: Operation<*, *, *>, success: (T?) -> Unit, errorHandler: ((String) -> Boolean)? = null) : super() {
            this.onSuccess = success
            this.errorHandler = errorHandler
            this.operation = operation
        }
    }
