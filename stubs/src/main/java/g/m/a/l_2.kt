// androidx FragmentManager under the shrunk name the album preview uses (g.m.a = androidx fragment.app).
package g.m.a

typealias l_2 = androidx.fragment.app.FragmentManager
