package com.syvonix.lib.applet.page.components.coverview.model

/**
 * 页面插入原生覆盖视图（cover-view、cover-image、scroll-view）时传来的参数，由JSON解析而来；
 * 长度单位均为dp
 */
data class CoverParams(
    val viewId: String? = null,
    val parentId: String? = null,
    val fixed: Boolean? = null,
    val position: Position? = null,
    val style: Style? = null,
    val label: Label? = null,
    val scrollTop: Double? = null,
    var inScrollCoverView: Boolean? = null
) {
    data class Position(
        val left: Double? = null,
        val top: Double? = null,
        val width: Double? = null,
        val height: Double? = null
    )

    data class Style(
        val bgColor: String? = null,
        val borderColor: String? = null,
        val borderWidth: Double? = null,
        val borderRadius: Double? = null,
        val opacity: Double? = null,
        val rotate: Double? = null,
        val scaleX: Double? = null,
        val scaleY: Double? = null,
        val padding: List<Double>? = null
    )

    data class Label(
        val content: String? = null,
        val color: String? = null,
        val fontSize: Double? = null,
        val fontWeight: String? = null,
        val lineBreak: String? = null,
        val lineHeight: Double? = null,
        val letterSpacing: Double? = null,
        val textAlign: String? = null,
        val whiteSpace: String? = null
    )
}
