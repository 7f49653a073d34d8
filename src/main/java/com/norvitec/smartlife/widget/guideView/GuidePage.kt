/*
 * Groups one guide step: highlighted anchor, its shape, and overlay elements.
 */
package com.norvitec.smartlife.widget.guideView

class GuidePage {
    lateinit var anchor: Anchor
    lateinit var shape: Anchor.Shape
    lateinit var elements: List<GuideElement>
}
