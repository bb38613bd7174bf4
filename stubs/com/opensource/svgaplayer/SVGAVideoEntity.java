// Stand-in for the SVGA player (com.opensource.svgaplayer): a parsed animation, reduced to its
// frame count and frame rate (see SVGAParser for the placeholder file form).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final int frames;
    final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }
}
