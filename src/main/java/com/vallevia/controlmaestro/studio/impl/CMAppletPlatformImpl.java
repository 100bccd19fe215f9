package com.vallevia.controlmaestro.studio.impl;

/** The platform of an applet; CMPlatform tells it from the others by its class. */
public class CMAppletPlatformImpl extends CMPlatformImpl {
}
