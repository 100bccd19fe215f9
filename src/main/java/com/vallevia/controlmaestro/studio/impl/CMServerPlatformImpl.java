package com.vallevia.controlmaestro.studio.impl;

/** The platform of a server; CMPlatform tells it from the others by its class. */
public class CMServerPlatformImpl extends CMPlatformImpl {
}
