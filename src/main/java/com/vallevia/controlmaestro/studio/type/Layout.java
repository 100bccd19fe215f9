package com.vallevia.controlmaestro.studio.type;

/** An arrangement of windows, handed to PlatformLayout.loadLayout. */
public class Layout {
}
