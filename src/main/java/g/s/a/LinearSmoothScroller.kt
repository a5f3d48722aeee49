// The shrunk package name some callers use for androidx.recyclerview's LinearSmoothScroller.
package g.s.a

typealias LinearSmoothScroller = androidx.recyclerview.widget.LinearSmoothScroller
