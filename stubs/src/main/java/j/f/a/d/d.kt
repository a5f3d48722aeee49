// Stand-in: the shrunk name of PickerView's OnOptionsSelectListener some callers use.
package j.f.a.d

typealias d = com.bigkoo.pickerview.listener.OnOptionsSelectListener
