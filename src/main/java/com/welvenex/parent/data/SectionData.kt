/*
 * Generic grouped-list item: one constructor wraps a single item, the other builds a header row.
 */
package com.welvenex.parent.data

import com.chad.library.adapter.base.entity.SectionEntity

class SectionData<T>: SectionEntity<T> {
    constructor(t:T): super(t){}

    constructor(isHeader: Boolean, header: String?): super(isHeader,header){}
}
