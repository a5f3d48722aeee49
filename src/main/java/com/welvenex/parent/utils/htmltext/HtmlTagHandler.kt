package com.welvenex.parent.utils.htmltext

import android.text.Editable
import android.text.Html
import com.welvenex.parent.utils.htmltext.itag.HtmlTag
import org.xml.sax.Attributes
import org.xml.sax.XMLReader
import org.xml.sax.helpers.AttributesImpl

/**
 * Hands the tags registered here to their HtmlTag. The attributes are read from the parser's
 * element being opened, since Html.TagHandler is not given them.
 */
class HtmlTagHandler : Html.TagHandler {

    private val tags = HashMap<String, HtmlTag>()

    fun registerTag(name: String, tag: HtmlTag) {
        tags[name.lowercase()] = tag
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        val htmlTag = tags[tag.lowercase()] ?: return
        if (opening) htmlTag.startHandleTag(output, attributesOf(xmlReader)) else htmlTag.endHandleTag(output)
    }

    private fun attributesOf(reader: XMLReader): Attributes = try {
        val element = reader.javaClass.getDeclaredField("theNewElement").apply { isAccessible = true }.get(reader)
        element.javaClass.getDeclaredField("theAtts").apply { isAccessible = true }.get(element) as Attributes
    } catch (e: Exception) {
        AttributesImpl()
    }
}
