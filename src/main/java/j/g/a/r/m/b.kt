// The shrunk name of Glide's Transition (com.bumptech.glide.request.transition).
package j.g.a.r.m

typealias b<R> = com.bumptech.glide.request.transition.Transition<R>
