package netscape.javascript;

/**
 * The JSException class represents an exception that occurs within
 * JavaScript. 
 *
 */
public class JSException extends RuntimeException
{
    /**
     * Unchecked exception, so callers need not declare it; message stays null.
     */
    public JSException() {
	super();
    }

    /**
     * Construct a JSException.
     */
    public JSException(String s) {
	super(s);
    }
}
