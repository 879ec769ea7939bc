package quarafen.lang;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import quarafen.dictionary.CArray_type;
import quarafen.dictionary.CData_type;
import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CDefined_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;

/**
 * A value of generated EXPRESS code: a number, a string, a LOGICAL, an entity instance, an
 * aggregate of values, or an entity value under construction. It has a declared type and may be
 * unset (indeterminate, EXPRESS ?). LOGICAL and BOOLEAN values are the codes 1 FALSE, 2 TRUE and
 * 3 UNKNOWN. Operators store their result in the receiver and return it.
 */
public class Value
{
	/**
	 * typeOfV indexes names by the codes 1 to 4, so these codes must keep their values.
	 */
	static final int INTEGER = 1, REAL = 2, STRING = 3, LOGICAL = 4, ENTITY = 5, AGGREGATE = 6, COMPLEX = 7, UNSET = 11;
	/**
	 * toString indexes its names by code minus 1, and rank maps these codes to an order.
	 */
	static final int FALSE = 1, TRUE = 2, UNKNOWN = 3;

	/** One partial entity of an entity value under construction, with its parameters. */
	static class Part
	{
		final CEntity_definition type;
		final List<Value> parameters = new ArrayList<>();

		Part(CEntity_definition type)
		{
			this.type = type;
		}
	}

	EData_type declared;
	int actual = UNSET;
	/** Long, Double, String, Integer (LOGICAL code), CEntity, List of Value (aggregate) or List of Part. */
	Object data;
	/** Aggregates: CData_type.AGGREGATE, SET, BAG, LIST or ARRAY. */
	int aggregateKind;
	/** Arrays: the index of the first slot, null while a function parameter fixes it. */
	Integer lower;
	/** Arrays without a lower bound: the slots written by index, placed when the array is read. */
	TreeMap<Integer, Value> written;
	/** An entity instance viewed through one of its partial entities (EXPRESS group qualifier). */
	CEntity_definition group;

	/**
	 * A null declared type reads as GENERIC.
	 */
	Value(EData_type declared)
	{
		this.declared = declared;
	}

	/** Starts an entity value of one partial entity; addParameter gives its attributes in order. */
	public Value(CEntity_definition type)
	{
		// The data is a list of Part, and addParameter fills the last one.
		declared = type;
		actual = COMPLEX;
		List<Part> parts = new ArrayList<>();
		parts.add(new Part(type));
		data = parts;
	}

	public static Value alloc()
	{
		return new Value((EData_type)null);
	}

	/** A new unset value of that declared type. */
	public static Value alloc(EData_type type)
	{
		return new Value(type);
	}

	/** A new unset value of the declared type of source. */
	public static Value alloc(Value source)
	{
		return new Value(source.declared);
	}

	// ---- types

	static CData_type base(EData_type type)
	{
		if (type instanceof CDefined_type)
			return base(((CDefined_type)type).domain);
		// An entity definition or an aggregate is returned as it is; a chain of defined types is
		// followed to its end.
		return (CData_type)type;
	}

	int declaredKind()
	{
		CData_type type = base(declared);
		return type == null ? CData_type.GENERIC : type.kind;
	}

	public EData_type getDeclaredType()
	{
		return declared;
	}

	public int getActualJavaType()
	{
		return actual;
	}

	boolean isNumber()
	{
		return actual == INTEGER || actual == REAL;
	}

	double number()
	{
		// An INTEGER becomes a double here, which is exact only up to 2^53.
		return ((Number)data).doubleValue();
	}

	@SuppressWarnings("unchecked")
	List<Value> members()
	{
		// Any reader of the members sees an array's written slots in place.
		if (written != null)
			place();
		return (List<Value>)data;
	}

	@SuppressWarnings("unchecked")
	List<Part> parts()
	{
		return (List<Part>)data;
	}

	/**
	 * Places the slots written by index into an array whose lower bound a function parameter
	 * gives: the highest index written is taken as the upper bound, so the array's members end
	 * there, and an array with no slot written starts at 1.
	 */
	private void place()
	{
		TreeMap<Integer, Value> slots = written;
		written = null;
		@SuppressWarnings("unchecked")
		List<Value> list = (List<Value>)data;
		// The array is taken to end at the highest index written. With 3 slots and index 5
		// written, lower is min(5 - 3 + 1, 5) = 3. With indexes 2 and 7 written, lower is min(5,
		// 2) = 2 and the list grows to 6 slots.
		lower = slots.isEmpty() ? 1 : Math.min(slots.lastKey() - list.size() + 1, slots.firstKey());
		for (Map.Entry<Integer, Value> slot : slots.entrySet())
		{
			// Gaps are filled with unset values of the slot's declared type.
			while (slot.getKey() - lower >= list.size())
				list.add(new Value(slot.getValue().declared));
			list.set(slot.getKey() - lower, slot.getValue());
		}
	}

	// ---- assignment

	Value copy()
	{
		Value value = new Value(declared);
		value.copyFrom(this);
		return value;
	}

	private void copyFrom(Value source)
	{
		// Reading the members places an array's slots written by index, which fixes its lower bound.
		if (source.actual == AGGREGATE)
			source.members();
		actual = source.actual;
		data = source.data;
		aggregateKind = source.aggregateKind;
		lower = source.lower;
		group = source.group;
		// A copy never keeps written slots, because they were placed above.
		written = null;
		if (actual == AGGREGATE)
		{
			// Members are copied deeply, so changing the copy leaves the source alone.
			List<Value> list = new ArrayList<>();
			for (Value member : source.members())
				list.add(member.copy());
			data = list;
		}
		else if (actual == COMPLEX)
			data = new ArrayList<>(source.parts());
	}

	/** Binds the value to the receiver's declared type. */
	public Value set(Value source)
	{
		return set(null, source);
	}

	/**
	 * Assignment: an unset source unsets the receiver; an INTEGER becomes a REAL where the
	 * receiver is declared REAL; an aggregate is copied and takes the receiver's kind of
	 * aggregate. A literal [x, n] assigned to an array whose bounds come from parameters is the
	 * repetition [x : n], n copies of x.
	 */
	public Value set(SdaiContext context, Value source)
	{
		if (source == this)
			return this;
		// A null source counts as unset, and the receiver keeps its declared type.
		if (source == null || source.actual == UNSET)
			return unset();
		CData_type type = base(declared);
		int kind = declaredKind();
		// A literal [x, 3] becomes three copies of x, and a count of 0 or less gives an empty
		// array. Its lower bound stays open, and written records indexed writes until place fixes
		// the bound.
		if (type instanceof CArray_type && type.lower == null && source.actual == AGGREGATE
			&& source.aggregateKind == CData_type.AGGREGATE && source.members().size() == 2
			&& source.members().get(1).actual == INTEGER)
		{
			List<Value> list = new ArrayList<>();
			for (long i = (Long)source.members().get(1).data; i > 0; i--)
				list.add(source.members().get(0).copy());
			actual = AGGREGATE;
			aggregateKind = CData_type.ARRAY;
			data = list;
			lower = null;
			written = new TreeMap<>();
			return this;
		}
		copyFrom(source);
		// An INTEGER 3 assigned to a REAL becomes 3.0.
		if (actual == INTEGER && kind == CData_type.REAL)
		{
			actual = REAL;
			data = number();
		}
		// A declared SET, BAG, LIST or ARRAY relabels the copy; a declared AGGREGATE keeps the
		// source's kind.
		if (actual == AGGREGATE && kind > CData_type.AGGREGATE)
		{
			// A non-array source put into an array starts at the declared lower bound, or at 1
			// where a parameter gives the bound.
			if (kind == CData_type.ARRAY && source.aggregateKind != CData_type.ARRAY)
				lower = type.lower == null ? 1 : type.lower;
			aggregateKind = kind;
		}
		return this;
	}

	public Value set(SdaiContext context, int value)
	{
		// An int assigned to a REAL is stored as a double.
		if (declaredKind() == CData_type.REAL)
			return result(REAL, (double)value);
		return result(INTEGER, (long)value);
	}

	public Value set(SdaiContext context, String value)
	{
		return result(STRING, value);
	}

	/** A schema-qualified name: "*.NAME" with schema S stands for "S.NAME", "*" for "S". */
	public Value set(SdaiContext context, String pattern, String schema)
	{
		return result(STRING, pattern.startsWith("*") ? schema + pattern.substring(1) : pattern);
	}

	/** An entity instance, or a copy of the aggregate or value that an attribute holds. */
	public Value set(SdaiContext context, Object value)
	{
		// An object of no known kind, null included, gives an unset value and so unsets the
		// receiver.
		return set(context, of(value, declared));
	}

	/** A LOGICAL or BOOLEAN literal: 1 FALSE, 2 TRUE, 3 UNKNOWN. */
	public Value setLB(SdaiContext context, int code)
	{
		return result(LOGICAL, code);
	}

	public Value unset()
	{
		actual = UNSET;
		data = null;
		// Also clears written and group, so no slots or group view carry over.
		written = null;
		group = null;
		return this;
	}

	/** Makes the receiver an empty aggregate of its declared kind. */
	public Value create()
	{
		CData_type type = base(declared);
		int kind = declaredKind();
		actual = AGGREGATE;
		// A declared type that is not an aggregate gives a plain AGGREGATE; lower is 1 unless a
		// declared array fixes it.
		aggregateKind = kind > CData_type.AGGREGATE ? kind : CData_type.AGGREGATE;
		data = new ArrayList<Value>();
		lower = kind == CData_type.ARRAY && type.lower != null ? type.lower : 1;
		written = null;
		return this;
	}

	/** The value returned from a function; it is returned as it is. */
	public Value check(SdaiContext context, EData_type type)
	{
		// The value is neither checked nor converted against type.
		return this;
	}

	private Value result(int kind, Object value)
	{
		actual = kind;
		data = value;
		written = null;
		group = null;
		return this;
	}

	private Value logical(int code)
	{
		return result(LOGICAL, code);
	}

	private Value aggregate(int kind, List<Value> list)
	{
		result(AGGREGATE, list);
		aggregateKind = kind;
		// Operator results always index from 1.
		lower = 1;
		return this;
	}

	/** The value of what an attribute or an aggregate holds. */
	static Value of(Object object, EData_type type)
	{
		// A Value taken from an attribute is copied, so changing the result leaves the attribute
		// as it was.
		if (object instanceof Value)
			return ((Value)object).copy();
		Value value = new Value(type);
		if (object instanceof CEntity)
			value.result(ENTITY, object);
		else if (object instanceof String)
			value.result(STRING, object);
		else if (object instanceof CAggregate)
		{
			CData_type aggregate = base(type);
			List<Value> list = new ArrayList<>();
			for (Object member : (CAggregate)object)
				list.add(of(member, aggregate == null ? null : aggregate.element));
			// Without a declared SET, BAG, LIST or ARRAY, the aggregate is taken as a SET.
			int kind = aggregate != null && aggregate.kind > CData_type.AGGREGATE ? aggregate.kind : CData_type.SET;
			value.aggregate(kind, list);
		}
		return value;
	}

	// ---- logic and comparison

	public int getLogical()
	{
		// Any value that is not a LOGICAL, an unset one included, reads as UNKNOWN.
		return actual == LOGICAL ? (Integer)data : UNKNOWN;
	}

	/** FALSE, UNKNOWN, TRUE as 0, 1, 2. */
	private static int rank(Value value)
	{
		int code = value.getLogical();
		// With FALSE < UNKNOWN < TRUE, AND is the minimum, OR is the maximum and NOT is 2 - rank.
		// For example, TRUE AND UNKNOWN is min(2, 1) = 1, which is UNKNOWN.
		return code == FALSE ? 0 : code == TRUE ? 2 : 1;
	}

	/**
	 * Maps a rank back to its code.
	 */
	private static final int[] CODE = {FALSE, UNKNOWN, TRUE};

	public Value AND(SdaiContext context, Value a, Value b)
	{
		return logical(CODE[Math.min(rank(a), rank(b))]);
	}

	public Value OR(SdaiContext context, Value a, Value b)
	{
		return logical(CODE[Math.max(rank(a), rank(b))]);
	}

	public Value NOT(Value a)
	{
		return logical(CODE[2 - rank(a)]);
	}

	/** Orders two values: numbers, strings and LOGICALs; null where they cannot be compared. */
	private static Integer order(Value a, Value b)
	{
		// Two INTEGERs compare exactly as longs; a mix compares as doubles, so 2 equals 2.0.
		if (a.isNumber() && b.isNumber())
			return a.actual == INTEGER && b.actual == INTEGER ? Long.compare((Long)a.data, (Long)b.data)
				: Double.compare(a.number(), b.number());
		// The comparison is case-sensitive, by UTF-16 code units.
		if (a.actual == STRING && b.actual == STRING)
			return ((String)a.data).compareTo((String)b.data);
		if (a.actual == LOGICAL && b.actual == LOGICAL)
			return Integer.compare(rank(a), rank(b));
		return null;
	}

	/** Value equality, with instances compared by identity; false for values of different kinds. */
	static boolean same(Value a, Value b)
	{
		if (a.actual == AGGREGATE && b.actual == AGGREGATE)
		{
			List<Value> x = a.members(), y = b.members();
			if (x.size() != y.size())
				return false;
			if (a.aggregateKind == CData_type.SET || a.aggregateKind == CData_type.BAG)
			{
				// Order is ignored, but each member of x must match a distinct member of y, so [1,
				// 1, 2] and [1, 2, 2] differ. Only a's kind decides this.
				List<Value> rest = new ArrayList<>(y);
				for (Value member : x)
					if (!rest.remove(find(rest, member)))
						return false;
				return true;
			}
			for (int i = 0; i < x.size(); i++)
				if (!same(x.get(i), y.get(i)))
					return false;
			return true;
		}
		// Instances compare by identity, and an instance never equals an entity value under
		// construction.
		if (a.actual == ENTITY || a.actual == COMPLEX)
			return a.actual == b.actual && a.data == b.data;
		// Inside aggregates, an unset member equals only an unset one.
		if (a.actual == UNSET || b.actual == UNSET)
			return a.actual == b.actual;
		// Values of different kinds, such as a number and a string, are not equal.
		Integer order = order(a, b);
		return order != null && order == 0;
	}

	private static Value find(List<Value> list, Value member)
	{
		for (Value value : list)
			if (same(value, member))
				return value;
		return null;
	}

	/** Adds a copy of the member unless an equal one is there already (set semantics). */
	private static void addOnce(List<Value> list, Value member)
	{
		// The member is copied so that later changes to it do not reach the list.
		if (find(list, member) == null)
			list.add(member.copy());
	}

	public Value equal(SdaiContext context, Value a, Value b)
	{
		if (a.actual == UNSET || b.actual == UNSET)
			return logical(UNKNOWN);
		return logical(same(a, b) ? TRUE : FALSE);
	}

	public Value nequal(SdaiContext context, Value a, Value b)
	{
		// NOT keeps UNKNOWN, so an unset operand gives UNKNOWN here too.
		return NOT(equal(context, a, b));
	}

	/** Instance equality (:=:). */
	public Value instanceEqual(SdaiContext context, Value a, Value b)
	{
		return equal(context, a, b);
	}

	private Value compare(Value a, Value b, int lessThan, int equalTo, int greaterThan)
	{
		// Unset or incomparable operands, such as a string and a number, give UNKNOWN.
		Integer order = a.actual == UNSET || b.actual == UNSET ? null : order(a, b);
		return logical(order == null ? UNKNOWN : order < 0 ? lessThan : order == 0 ? equalTo : greaterThan);
	}

	public Value less(SdaiContext context, Value a, Value b)
	{
		return compare(a, b, TRUE, FALSE, FALSE);
	}

	public Value lequal(SdaiContext context, Value a, Value b)
	{
		return compare(a, b, TRUE, TRUE, FALSE);
	}

	public Value greater(SdaiContext context, Value a, Value b)
	{
		return compare(a, b, FALSE, FALSE, TRUE);
	}

	public Value gequal(SdaiContext context, Value a, Value b)
	{
		return compare(a, b, FALSE, TRUE, TRUE);
	}

	/** Membership: TRUE when a member of the aggregate equals the element. */
	public Value IN(SdaiContext context, Value element, Value aggregate)
	{
		// A right operand that is not an aggregate gives UNKNOWN.
		if (element.actual == UNSET || aggregate.actual != AGGREGATE)
			return logical(UNKNOWN);
		return logical(find(aggregate.members(), element) != null ? TRUE : FALSE);
	}

	/** EXISTS: TRUE when the value is set. */
	public Value exists(Value value)
	{
		return logical(value.actual != UNSET ? TRUE : FALSE);
	}

	// ---- arithmetic

	private Value arithmetic(Value a, Value b, char operator)
	{
		// A non-numeric operand, unset included, gives an unset result.
		if (!a.isNumber() || !b.isNumber())
			return unset();
		// Two INTEGERs stay INTEGER except under /, so 7 / 2 is 3.5. MOD uses floorMod, so -7 MOD
		// 3 is 2.
		if (a.actual == INTEGER && b.actual == INTEGER && operator != '/')
		{
			long x = (Long)a.data, y = (Long)b.data;
			return result(INTEGER, operator == '+' ? x + y : operator == '-' ? x - y : operator == '*' ? x * y : Math.floorMod(x, y));
		}
		double x = a.number(), y = b.number();
		if (operator == '/' && y == 0)
			return unset();
		return result(REAL, operator == '+' ? x + y : operator == '-' ? x - y : operator == '*' ? x * y : x / y);
	}

	/** Real division (/); unset for a zero divisor. */
	public Value divide(SdaiContext context, Value a, Value b)
	{
		return arithmetic(a, b, '/');
	}

	public Value MOD(SdaiContext context, Value a, Value b)
	{
		return arithmetic(a, b, '%');
	}

	public Value negation(Value a)
	{
		// Computes 0 - a, so an INTEGER stays INTEGER.
		return a.isNumber() ? arithmetic(new Value(ExpressTypes.INTEGER_TYPE).set(null, 0), a, '-') : unset();
	}

	public Value sqrt(Value a)
	{
		return a.isNumber() ? result(REAL, Math.sqrt(a.number())) : unset();
	}

	/** Adds step to the receiver in place (loop increment). */
	public void inc(Value step)
	{
		// The sum replaces the receiver; a step that is not a number unsets it.
		arithmetic(copy(), step, '+');
	}

	/**
	 * + and ||: the sum of two numbers, the concatenation of two strings; with an aggregate on
	 * the left, its union with a set (repeated members dropped), or the bag or list with the
	 * right operand's members or the right operand appended; with an aggregate on the right
	 * only, the left operand put in front.
	 */
	public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b)
	{
		// Strings are concatenated before any aggregate or number case is tried.
		if (a.actual == STRING && b.actual == STRING)
			return result(STRING, (String)a.data + b.data);
		// With no aggregate, a string and a number go to arithmetic and give unset.
		if (a.actual != AGGREGATE && b.actual != AGGREGATE)
			return arithmetic(a, b, '+');
		if (a.actual == UNSET || b.actual == UNSET)
			return unset();
		// The result takes the kind of the aggregate operand, the left one when both are
		// aggregates. SET [1, 2] + [2, 3] gives [1, 2, 3], and a BAG gives [1, 2, 2, 3].
		Value aggregate = a.actual == AGGREGATE ? a : b;
		// The list is new, so the receiver may itself be a or b.
		List<Value> list = new ArrayList<>();
		List<Value> left = a.actual == AGGREGATE ? a.members() : List.of(a);
		List<Value> right = b.actual == AGGREGATE ? b.members() : List.of(b);
		for (List<Value> part : List.of(left, right))
			for (Value member : part)
				if (aggregate.aggregateKind != CData_type.SET)
					list.add(member.copy());
				else
					addOnce(list, member);
		return aggregate(aggregate.aggregateKind, list);
	}

	/** *: the product of two numbers, or the members of a that are also in b. */
	public Value mulOrIntersect(SdaiContext context, Value a, Value b)
	{
		if (a.actual != AGGREGATE || b.actual != AGGREGATE)
			return arithmetic(a, b, '*');
		List<Value> list = new ArrayList<>();
		// Each common member is kept once, in a's order.
		for (Value member : a.members())
			if (find(b.members(), member) != null)
				addOnce(list, member);
		return aggregate(a.aggregateKind, list);
	}

	/** -: the difference of two numbers, or the aggregate a without the members of b, or without b. */
	public Value substractOrDifference(SdaiContext context, Value a, Value b)
	{
		if (a.actual != AGGREGATE)
			return arithmetic(a, b, '-');
		if (b.actual == UNSET)
			return unset();
		// A b that is not an aggregate is removed as a single member.
		List<Value> removed = b.actual == AGGREGATE ? b.members() : List.of(b);
		List<Value> list = new ArrayList<>();
		for (Value member : a.members())
			if (find(removed, member) == null)
				list.add(member.copy());
		return aggregate(a.aggregateKind, list);
	}

	// ---- aggregates

	/** Appends a copy of the member, making the receiver an empty aggregate first if it is none. */
	public Value addMember(SdaiContext context, Value member)
	{
		// An unset receiver becomes an empty aggregate of its declared kind first.
		if (actual != AGGREGATE)
			create();
		members().add(member.copy());
		return this;
	}

	public int getMemberCount()
	{
		return actual == AGGREGATE ? members().size() : 0;
	}

	/** A copy of the member at that position, counted from 1. */
	public Value getByIndex(int position)
	{
		// Counts from 1 whatever an array's lower bound; a position out of range throws
		// IndexOutOfBoundsException.
		return members().get(position - 1).copy();
	}

	/**
	 * The member at an EXPRESS index (lists, sets and bags from 1, arrays from their lower
	 * bound) itself, so that setting it changes the aggregate; an unset value outside the bounds.
	 */
	public Value indexing(Value index, Object unused)
	{
		if (actual != AGGREGATE || index.actual != INTEGER)
			return new Value((EData_type)null);
		int i = (int)(long)(Long)index.data;
		// While the lower bound is open, the slot is recorded by its index, and the same index
		// gives the same slot again.
		if (written != null)
			return written.computeIfAbsent(i, k -> new Value(base(declared).element));
		// An array with lower bound 0 has index 0 at position 0, while a list has index 1 there.
		int position = i - (aggregateKind == CData_type.ARRAY ? lower : 1);
		List<Value> list = members();
		return position >= 0 && position < list.size() ? list.get(position) : new Value((EData_type)null);
	}

	/** SIZEOF: the number of members, unset slots of an array included. */
	public Value sizeOf(Value aggregate)
	{
		return aggregate.actual == AGGREGATE ? result(INTEGER, (long)aggregate.members().size()) : unset();
	}

	/** HIINDEX: the upper bound of an array, the member count of another aggregate. */
	public Value hiIndex(Value aggregate)
	{
		if (aggregate.actual != AGGREGATE)
			return unset();
		int count = aggregate.members().size();
		// An array with lower bound 0 and 3 members gives 2.
		return result(INTEGER, (long)(aggregate.aggregateKind == CData_type.ARRAY ? aggregate.lower + count - 1 : count));
	}

	/** The set of the bag's members, each once. */
	public Value bagToSet(SdaiContext context, Value bag)
	{
		if (bag.actual != AGGREGATE)
			return unset();
		List<Value> list = new ArrayList<>();
		for (Value member : bag.members())
			addOnce(list, member);
		return aggregate(CData_type.SET, list);
	}

	// ---- instances

	/**
	 * The models that USEDIN and ROLESOF look at: those of the domain that the instance's model was
	 * added to, or that model alone; null where the value is no instance in a model.
	 */
	private List<SdaiModel> models()
	{
		SdaiModel model = actual == ENTITY ? ((CEntity)data).owningModel : null;
		// A deleted instance has no model and so gives null.
		return model == null ? null : model.domain != null ? model.domain : List.of(model);
	}

	/** Whether an attribute value is the instance or holds it in an aggregate. */
	static boolean refersTo(Object value, CEntity instance)
	{
		// CAggregate members are compared by equals; Value aggregates are searched member by
		// member.
		if (value instanceof CAggregate)
			return ((CAggregate)value).contains(instance);
		if (value instanceof Value && ((Value)value).actual == AGGREGATE)
			for (Value member : ((Value)value).members())
				if (refersTo(member, instance))
					return true;
		return value == instance || value instanceof Value && ((Value)value).data == instance;
	}

	/**
	 * An attribute of an instance, or of an entity value under construction, by name; one that the
	 * instance's type or a part of the value derives gives its derived value.
	 */
	public Value getAttribute(String name, SdaiContext context) throws SdaiException
	{
		// A derived attribute wins over an explicit one of the same name.
		CDerived_attribute derived = derived(name);
		if (derived != null)
			return derived.expression.value(context, this);
		if (actual == ENTITY)
		{
			// A group-qualified value looks attributes up on the group's entity.
			CEntity_definition type = group != null ? group : (CEntity_definition)((CEntity)data).getInstanceType();
			CExplicit_attribute attribute = type.findAttribute(name);
			if (attribute != null)
				return getAttribute(attribute, context);
		}
		if (actual == COMPLEX)
			for (Part part : parts())
				for (CExplicit_attribute attribute : part.type.attributes)
					if (attribute.name.equals(name))
						return getAttribute(attribute, context);
		// An unknown name gives an unset value with no declared type.
		return new Value((EData_type)null);
	}

	/** The derived attribute of that name of the instance's type or of a part of the value, or null. */
	private CDerived_attribute derived(String name)
	{
		for (CEntity_definition type : types())
		{
			CDerived_attribute derived = type.findDerived(name);
			if (derived != null)
				return derived;
		}
		return null;
	}

	/** The entity type of an instance, or the types of an entity value's parts. */
	private List<CEntity_definition> types()
	{
		List<CEntity_definition> types = new ArrayList<>();
		if (actual == ENTITY)
			types.add((CEntity_definition)((CEntity)data).getInstanceType());
		else if (actual == COMPLEX)
			for (Part part : parts())
				types.add(part.type);
		return types;
	}

	/**
	 * An attribute through its dictionary handle; unset where the value has no such attribute.
	 * The attribute of an entity value under construction is its parameter itself. An explicit
	 * attribute that the instance's type or a part of the value redeclares as derived gives the
	 * derived value.
	 */
	public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException
	{
		if (attribute instanceof CDerived_attribute)
		{
			CDerived_attribute derived = (CDerived_attribute)attribute;
			for (CEntity_definition type : types())
				if (type.isSubtypeOf(derived.parent))
					return derived.expression.value(context, this);
			return new Value((EData_type)null);
		}
		CExplicit_attribute explicit = (CExplicit_attribute)attribute;
		CDerived_attribute redeclared = derived(explicit.name);
		if (redeclared != null)
			return redeclared.expression.value(context, this);
		// The instance's value is copied or wrapped with the attribute's declared type.
		if (actual == ENTITY && ((CEntity_definition)((CEntity)data).getInstanceType()).partialIndex(explicit.parent) >= 0)
			return of(((CEntity)data).get(explicit), explicit.domain);
		if (actual == COMPLEX)
			for (Part part : parts())
			{
				int position = part.type.attributes.indexOf(explicit);
				// An attribute beyond the parameters given so far falls through to an unset value.
				if (position >= 0 && position < part.parameters.size())
					return part.parameters.get(position);
			}
		return new Value(explicit.domain);
	}

	/** The group qualifier x\entity: the value viewed as that entity; unset if it is none. */
	public Value groupReference(SdaiContext context, Class type)
	{
		CEntity_definition definition = CEntity.definitionOf(type);
		// The receiver is copied, so it keeps its own view.
		Value value = copy();
		// An entity value under construction takes no group, and it stays set if any part is of
		// that entity.
		if (actual == ENTITY && ((CEntity_definition)((CEntity)data).getInstanceType()).isSubtypeOf(definition))
			value.group = definition;
		else if (actual != COMPLEX || parts().stream().noneMatch(part -> part.type.isSubtypeOf(definition)))
			value.unset();
		return value;
	}

	/**
	 * TYPEOF: the schema-qualified upper-case names of the entity and all its supertypes, of all
	 * the partial entities of an entity value, or of the defined types that a value was declared
	 * through, with the bare name of a simple or aggregate type; and the names of the select types
	 * that hold any of these.
	 */
	public Value typeOfV(SdaiContext context)
	{
		List<Value> names = new ArrayList<>();
		List<CData_type> types = new ArrayList<>();
		// An instance's partials are its type and all its supertypes; a complex type such as a$b
		// gives its partial entities.
		for (CEntity_definition entity : types())
			types.addAll(List.of(entity.partials));
		if (actual != ENTITY && actual != COMPLEX && actual != UNSET)
		{
			// A value declared as positive_length, where positive_length is a length and length is
			// a REAL, names both defined types as well as REAL.
			for (EData_type type = declared; type instanceof CDefined_type; type = ((CDefined_type)type).domain)
				types.add((CData_type)type);
			// aggregateKind minus AGGREGATE, and actual 1 to 4, index these names, which stay
			// unqualified.
			String name = actual == AGGREGATE ? new String[] {"AGGREGATE", "SET", "BAG", "LIST", "ARRAY"}[aggregateKind - CData_type.AGGREGATE]
				: actual == LOGICAL && declaredKind() == CData_type.BOOLEAN ? "BOOLEAN" : new String[] {null, "INTEGER", "REAL", "STRING", "LOGICAL"}[actual];
			names.add(new Value(ExpressTypes.STRING_TYPE).result(STRING, name));
		}
		// A value is also of each select type that holds one of its types.
		if (!types.isEmpty())
			types.addAll(types.get(0).schema.selecting(types.stream().map(type -> type.name).toList()));
		for (CData_type type : types)
			names.add(qualified(type));
		List<Value> set = new ArrayList<>();
		// Each name occurs only once in the result.
		for (Value name : names)
			addOnce(set, name);
		return new Value(ExpressTypes.SET_STRING_TYPE).aggregate(CData_type.SET, set);
	}

	private static Value qualified(CData_type type)
	{
		// The schema's name as SSuper gives it, in upper case, followed by the upper-cased type
		// name.
		return new Value(ExpressTypes.STRING_TYPE).result(STRING, type.schema.name + "." + type.name.toUpperCase());
	}

	/**
	 * USEDIN: the bag of the instances in the models of the instance's domain that refer to it
	 * through the role "SCHEMA.ENTITY.ATTRIBUTE", or through any attribute when the role is empty.
	 */
	public Value usedIn(Value instance, Value role) throws SdaiException
	{
		List<SdaiModel> models = instance.models();
		if (models == null || role.actual != STRING)
			return unset();
		CEntity target = (CEntity)instance.data;
		// Names are compared in lower case, and the entity is looked up in the target's own
		// schema. An empty role splits to one part, so it matches every attribute.
		String[] names = ((String)role.data).toLowerCase().split("\\.");
		CEntity_definition entity = names.length == 3 ? ((CEntity_definition)target.getInstanceType()).schema.findEntity(names[1]) : null;
		List<Value> users = new ArrayList<>();
		for (SdaiModel model : models)
			for (CEntity user : model.instances)
			{
				CEntity_definition type = (CEntity_definition)user.getInstanceType();
				if (entity != null && !type.isSubtypeOf(entity))
					continue;
				// The attribute must be declared by the named entity itself. Each user is added
				// once, however many of its attributes refer to the target.
				for (CExplicit_attribute attribute : type.explicit)
					if ((entity == null || attribute.parent == entity && attribute.name.equals(names[2]))
						&& refersTo(user.get(attribute), target))
					{
						users.add(of(user, null));
						break;
					}
			}
		return aggregate(CData_type.BAG, users);
	}

	/** ROLESOF: the set of "SCHEMA.ENTITY.ATTRIBUTE" names through which instances refer to the instance. */
	public Value rolesOf(Value instance) throws SdaiException
	{
		List<SdaiModel> models = instance.models();
		if (models == null)
			return unset();
		List<Value> roles = new ArrayList<>();
		for (SdaiModel model : models)
			for (CEntity user : model.instances)
				for (CExplicit_attribute attribute : ((CEntity_definition)user.getInstanceType()).explicit)
					if (refersTo(user.get(attribute), (CEntity)instance.data))
					{
						Value role = new Value(ExpressTypes.STRING_TYPE).result(STRING,
							qualified(attribute.parent).data + "." + attribute.name.toUpperCase());
						// Each role is added once, named after the attribute's declaring entity.
						addOnce(roles, role);
					}
		return aggregate(CData_type.SET, roles);
	}

	/** The set of the given instances. */
	public Value setInstancesAggregate(SdaiContext context, AEntity instances)
	{
		if (instances == null)
			return unset();
		List<Value> list = new ArrayList<>();
		// Members carry no declared type.
		for (Object instance : instances)
			list.add(of(instance, null));
		return aggregate(CData_type.SET, list);
	}

	// ---- entity values under construction

	/** Appends the next attribute value of the last partial entity. */
	public Value addParameter(Value parameter)
	{
		List<Part> parts = parts();
		// Parameters follow the last part's own attributes in order and are copied.
		parts.get(parts.size() - 1).parameters.add(parameter.copy());
		return this;
	}

	/** EXPRESS ||: a new entity value with the partial entities of both; the receiver stays as it is. */
	public Value addComplex(Value other)
	{
		Value value = copy();
		// The copy's part list is new, so the receiver keeps its parts, but the Part objects are
		// shared.
		value.parts().addAll(other.parts());
		return value;
	}

	public String toString()
	{
		// A LOGICAL code minus 1 indexes these names.
		return actual == UNSET ? "?" : actual == LOGICAL ? new String[] {"FALSE", "TRUE", "UNKNOWN"}[(Integer)data - 1]
			: String.valueOf(actual == AGGREGATE ? members() : data);
	}
}
