// Stand-in: the shrunk name of PickerView's OptionsPickerBuilder some callers use.
package j.f.a.b

typealias a = com.bigkoo.pickerview.builder.OptionsPickerBuilder
