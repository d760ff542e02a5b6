// Stand-in for SVGAPlayer (com.opensource.svgaplayer) SVGAVideoEntity: a parsed SVGA movie. This stand-in decodes no
// SVGA file, so SVGAParser never hands one out.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
