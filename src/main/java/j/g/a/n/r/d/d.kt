// The shrunk names of Glide's bitmap transformations (com.bumptech.glide.load.resource.bitmap) that callers use.
package j.g.a.n.r.d

typealias i_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias z = com.bumptech.glide.load.resource.bitmap.RoundedCorners
