/*
 * Lets a holder collect Apollo calls so it can cancel them later.
 */
package app.graphql

import com.apollographql.apollo.ApolloCall

interface CallTracker {
    fun track(call: ApolloCall<*>)
}
