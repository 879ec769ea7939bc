package quarafen.lang;

/**
 * What rules and functions run in: the domain holds every model being validated.
 */
public class SdaiContext
{
	public ASdaiModel domain;

	/**
	 * The domain is held, not copied, so models added to it later are seen too.
	 */
	public SdaiContext(ASdaiModel domain)
	{
		this.domain = domain;
	}
}
