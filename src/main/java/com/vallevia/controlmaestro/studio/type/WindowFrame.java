package com.vallevia.controlmaestro.studio.type;

import javax.swing.JFrame;

/** A top-level window a module is started in. */
public class WindowFrame extends JFrame {
}
