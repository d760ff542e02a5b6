/*
 * Gson model holding two nullable book lists: shipped books and out-of-stock books.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class FirstExpInfo(
        @SerializedName("shipped_books") //有货
        val shippedBooks: List<Book>?,
        @SerializedName("out_of_stock_books")//无货
        val outOfStockBooks: List<Book>?
)
