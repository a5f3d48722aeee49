/*
 * Orders recommend tags by whether their category is growing, ignoring case: false sorts before
 * true, so growing tags come last.
 */
package app.home

import auth.HomePageInfoQuery

class GrowingTagComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return (first as HomePageInfoQuery.RecommendTag).category()
            .equals("growing", true).compareTo((second as HomePageInfoQuery.RecommendTag).category()
                .equals("growing", true))
    }
}
