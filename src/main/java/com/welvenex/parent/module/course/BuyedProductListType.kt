/*
 * Gson type token for deserializing a JSON list of Buyed_product.
 */
package com.welvenex.parent.module.course

import auth.CourseCategoryQuery
import com.google.gson.reflect.TypeToken

class BuyedProductListType : TypeToken<List<CourseCategoryQuery.Buyed_product>>()
