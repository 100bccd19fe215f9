package jclass.util;

/**
 * A component that shows the text of an about box.
 */
public class JCAboutCanvas extends JCStringComponent {

    public JCAboutCanvas(String text) {
	setText(JCString.parse(this, text));
    }
}
