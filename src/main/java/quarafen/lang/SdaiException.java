package quarafen.lang;

/**
 * An SDAI error, identified by its error code: 430 means that a value is not set.
 */
public class SdaiException extends Exception
{
	public final int code;

	public SdaiException(int code)
	{
		// The message gives the code alone, such as SDAI error 430.
		super("SDAI error " + code);
		this.code = code;
	}
}
