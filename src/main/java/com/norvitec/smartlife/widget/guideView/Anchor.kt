/*
 * Holds the highlighted area as four integer edges plus an inset and an outset that
 * GuideView.setAnchor combines into the drawn rectangle, and declares the shape and direction
 * enums used by GuidePage and GuideElement. All six properties have private setters, and inset and
 * outset are lateinit, so reading them in setAnchor before they are assigned throws.
 */
package com.norvitec.smartlife.widget.guideView

/**
 * 使用anchor 来设置要显示的区域
 * anchor的 left top right bottom 指定显示的区域。
 * anchor也支持对其进行inset 和 outset 的缩放
 */
class Anchor {

    var left = 0
        private set
    var top = 0
        private set
    var right = 0
        private set
    var bottom = 0
        private set

    lateinit var inset: Inset
        private set
    lateinit var outset: Outset
        private set

    /**
     * Only the four edges take part, so anchors that differ only in inset or outset are equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Anchor) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "Anchor(left=$left, top=$top, right=$right, bottom=$bottom)"
    }


    data class Inset(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        companion object {
            val ZERO = Inset(0, 0, 0, 0)
        }
    }

    data class Outset(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        companion object {
            val ZERO = Outset(0, 0, 0, 0)
        }
    }

    enum class Shape {
        ROUND,
        RECT,
        OVAL
    }

    enum class Direction {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

}
