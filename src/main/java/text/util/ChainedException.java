package text.util;

/**
 * Generic class to support nested exceptions as causes.  When no
 * message is given, the message of the innermost wrapped exception
 * is used.
 * 
 */
public abstract class ChainedException
	extends Exception
{

//
// Data
//

    private Exception    wrapped;


//
// Constructors
//

    public ChainedException()
    {
	this(null, null);
    }

    public ChainedException(String msg)
    {
	this(null, msg);
    }

    public ChainedException(Exception wrapped)
    {
	this(wrapped, null);
    }

    public ChainedException(Exception wrapped, String msg)
    {
	// The message must be computed before super() runs, so it comes from a static helper rather
	// than from the wrapped field.
	super(msg == null ? rootMessage(wrapped) : msg);
	this.wrapped = wrapped;
    }


//
// Accessors
//

    public Exception getWrapped() { return wrapped; }


///
// Internals
//

    private static String rootMessage(Exception e)
    {
	Exception	root = rootCause(e);

	return root == null ? null : root.getMessage();
    }

    private static Exception rootCause(Exception e)
    {
	Exception	root = null;

	// Descends only through ChainedException links; the first other exception ends the walk and is
	// taken as the root, even if it has a cause of its own.
	while (e != null) {
	    root = e;
	    if (e instanceof ChainedException) {
		e = ((ChainedException)e).getWrapped();
	    } else {
		break;
	    }
	}
	return root;
    }
}
