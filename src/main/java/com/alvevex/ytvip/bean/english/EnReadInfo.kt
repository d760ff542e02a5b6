/*
 * Holds one reading article as parsed from JSON, whose thread and main-text segments each act as
 * an IMusic track. setTitle copies the article name into every segment's playerTitle so title()
 * reports it; until it runs, titles use a fixed fallback string. Each segment gets a random UUID
 * id when it is built.
 */
package com.alvevex.ytvip.bean.english

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic
import java.io.Serializable
import java.util.UUID

data class EnReadInfo(

	@SerializedName("my_delivery_id")
	val  myDeliveryId: String? = null,

	@SerializedName("unit_id")
	val unitId: String? = null,

	@SerializedName("article_package_id")
	val articlePackageId: String? = null,

	@SerializedName("article_id")
	val articleId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("thread")
	val thread: List<Thread>? = null,

	@SerializedName("main_text")
	val mainText: List<List<MainText>>? = null,

	@SerializedName("speed")
	val speed: Float? = 1F,

	@SerializedName("play_order")
	val playOrder: String? = null,

	@SerializedName("duration")
	val duration: Long? = null,

	@SerializedName("fin_app_id")
	val finAppId: String? = null,

	@SerializedName("fin_read_app_path")
	val finReadAppPath: String? = null,

	@SerializedName("fin_question_app_path")
	val finQuestionAppPath: String? = null

): Serializable {


	/**
	 * Changes the segments in place, so it must run before they reach a player. Null lists are
	 * skipped, and a null name keeps the fallback title.
	 */
	fun setTitle() {
		thread?.forEach {
			it.playerTitle = name
		}
		mainText?.forEach { it ->
			it.forEach {
				it.playerTitle = name
			}
		}
	}

	data class Thread(
		@SerializedName("content")
		val content: String? = null,

		@SerializedName("tutu_audio")
		val tutuAudio: String? = null,

		var playerTitle: String? = null,
		private val _id: String = UUID.randomUUID().toString()
	): Serializable, IMusic {
		/**
		 * The id is made once per instance, so segments with equal content still get distinct ids,
		 * while copy() keeps the same one.
		 */
		override fun id(): String {
			return _id
		}

		override fun title(): String {
			return playerTitle ?: "精听模式"
		}

		override fun desc(): String {
			// For null content, toString() gives the text "null", not an empty string.
			return content.toString()
		}

		override fun url(): String {
			// A null tutuAudio yields an empty string here, so callers can detect missing audio.
			return tutuAudio ?: ""
		}
	}

	/**
	 * Same as Thread plus translation, which no IMusic method returns.
	 */
	data class MainText(
        @SerializedName("content")
        val content: String? = null,

		@SerializedName("translation")
		val translation: String? = null,

        @SerializedName("tutu_audio")
        val tutuAudio: String? = null,

		var playerTitle: String? = null,
		private val _id: String = UUID.randomUUID().toString()

		): Serializable, IMusic {
		override fun id(): String {
			return _id
		}

		override fun title(): String {
			return playerTitle ?: "精听模式"
		}

		override fun desc(): String {
			// Like Thread, null content yields the text "null".
			return content.toString()
		}

		override fun url(): String {
			return tutuAudio ?: ""
		}

	}
}
