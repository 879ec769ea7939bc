/*
 * Holds shared data-type objects for the seven simple EXPRESS types and for a few generic
 * aggregates, each built once at class initialisation. Value takes these as the declared types of
 * the results it makes, for example STRING_TYPE for string results and SET_STRING_TYPE for the set
 * that TYPEOF returns.
 */
package quarafen.lang;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.EData_type;

/**
 * The built-in EXPRESS types, and the generic aggregates that generated code allocates.
 */
public final class ExpressTypes
{
	public static final EData_type GENERIC_TYPE = new CData_type("GENERIC", CData_type.GENERIC);
	public static final EData_type INTEGER_TYPE = new CData_type("INTEGER", CData_type.INTEGER);
	public static final EData_type REAL_TYPE = new CData_type("REAL", CData_type.REAL);
	public static final EData_type NUMBER_TYPE = new CData_type("NUMBER", CData_type.NUMBER);
	public static final EData_type STRING_TYPE = new CData_type("STRING", CData_type.STRING);
	public static final EData_type LOGICAL_TYPE = new CData_type("LOGICAL", CData_type.LOGICAL);
	public static final EData_type BOOLEAN_TYPE = new CData_type("BOOLEAN", CData_type.BOOLEAN);
	/**
	 * These fields read GENERIC_TYPE and STRING_TYPE, so they must stay below them; static fields
	 * initialise in textual order.
	 */
	public static final EData_type AGGREGATE_GENERIC_TYPE = aggregate("AGGREGATE", CData_type.AGGREGATE, GENERIC_TYPE);
	public static final EData_type SET_GENERIC_TYPE = aggregate("SET", CData_type.SET, GENERIC_TYPE);
	public static final EData_type BAG_GENERIC_TYPE = aggregate("BAG", CData_type.BAG, GENERIC_TYPE);
	public static final EData_type LIST_GENERIC_TYPE = aggregate("LIST", CData_type.LIST, GENERIC_TYPE);
	public static final EData_type SET_STRING_TYPE = aggregate("SET", CData_type.SET, STRING_TYPE);

	private ExpressTypes()
	{
	}

	private static EData_type aggregate(String name, int kind, EData_type element)
	{
		CData_type type = new CData_type(name + " OF " + element, kind);
		type.element = element;
		// The lower bound is 0, the same as the set built for a _POPULATION_ key; no upper bound
		// is set.
		type.lower = 0;
		return type;
	}
}
