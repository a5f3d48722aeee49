// Stand-in: the shrunk name of PickerView's OptionsPickerView some callers use.
package j.f.a.f

typealias b<T> = com.bigkoo.pickerview.view.OptionsPickerView<T>
