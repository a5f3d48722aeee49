/*
 * Reports each tab selection to SensorsTracker, first writing the selected tag's title under
 * button_name into the shared JSON object, replacing the previous title.
 */
package app.home

import androidx.viewpager.widget.ViewPager

import auth.HomePageInfoQuery

import app.statistics.SensorsTracker

import org.json.JSONObject

class HomeTagPageListener(
    private val json: JSONObject,
    private val tags: List<HomePageInfoQuery.RecommendTag>
) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        json.put(
            "button_name",
            tags[position].title()
        )
        SensorsTracker.trackEvent("homepage_course_button", json)
    }
}
