/*
 * Holds one package's data type handles, two cached placeholder values, a few reflection helpers
 * and a set of range rules. Class initialization runs in textual order: ss is built through
 * initSuper, the two cached constants are reset, and then the static block fills each _st_ handle
 * by name through SdaiSession.findDataType. Defined types are looked up first, then the aggregate
 * and population types. The rWr1 methods each test one Value against fixed bounds and return an
 * int logical code. Each matching run method passes that code back and adds the rule's label to a
 * message list when the code is 1.
 */
package quarafen.SConfig_control_design;

import java.lang.reflect.Field;

import quarafen.dictionary.EData_type;
import quarafen.dictionary.EDefined_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SSuper;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/**
 * Nearly all state and behaviour here is static. The only instance the shown code creates is the
 * one handed to initSuper while the class initializes. The protected helpers are instance methods,
 * so they need an instance such as that one to be called on.
 */
public class SConfig_control_design extends quarafen.lang.SSuper
{
									/**
									 * Static, final and set from a string literal, this is a
									 * compile-time constant. Classes that read it copy the text
									 * into their own class files when they are compiled, and such
									 * a read does not trigger initialization of this class.
									 */
									public static final String	time_stamp			=	"2018-11-06 T15:49:18";
									/**
									 * This initializer runs before every other static initializer
									 * below it and before the static block. So the constructor and
									 * initSuper execute while the _st_ handles are still null and
									 * before the two cached constants are reset. An exception
									 * thrown here aborts initialization of the whole class. Being
									 * static final, ss is assigned once per loading of the class.
									 */
									public static final SSuper	ss					=	initSuper (new SConfig_control_design ());

		/**
		 * Creates an entity object from a raw Class through its no-argument constructor.
		 * InstantiationException comes back for an abstract class, an interface or a class with no
		 * nullary constructor. IllegalAccessException comes back when that constructor is not
		 * accessible from this class.
		 */
		protected quarafen.lang.CEntity makeInstanceX (Class type)
			throws InstantiationException,
			IllegalAccessException
		{
			// Class.newInstance passes on any exception the constructor throws, checked ones
			// included, even though none is declared here. The cast then fails with
			// ClassCastException if the class does not extend quarafen.lang.CEntity.
			return (quarafen.lang.CEntity) (type.newInstance ());
		}

		/**
		 * Writes a static field by name. getDeclaredField sees only fields declared directly on
		 * cls, private ones included, and never inherited ones, so a name declared only in a
		 * superclass gives NoSuchFieldException. Passing null as the target makes Field.set throw
		 * NullPointerException if the named field is not static. Because setAccessible is never
		 * called, a field this class cannot reach, or a final one, gives IllegalAccessException. A
		 * value that cannot be unwrapped or widened to the field's type gives
		 * IllegalArgumentException.
		 */
		protected void setDataField (Class cls, String name, Object value)
			throws java.lang.NoSuchFieldException,
			IllegalAccessException
		{
			(cls.getDeclaredField (name)).set (null, value);
		}

		/**
		 * Reads any field through Field.get. For a static field the target a is ignored. For an
		 * instance field a must be an instance of the declaring class, or IllegalArgumentException
		 * follows, and a null a gives NullPointerException.
		 */
		protected Object getObject (Object a, Field fld)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// A primitive field comes back boxed. For example, an int field holding 4 returns
			// Integer 4 and a boolean field returns a Boolean, so callers must unbox.
			return fld.get (a);
		}


		/**
		 * Reads a field as int through Field.getInt. Only fields whose type widens to int are
		 * accepted: int, short, char and byte. For example, a char field holding 'A' returns 65. A
		 * long, float, double or boolean field gives IllegalArgumentException.
		 */
		protected int getInt (Object a, Field fld)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// The target a follows the same rules as in getObject: it is ignored for static
			// fields, must match the declaring class for instance fields, and must not be null for
			// them.
			return fld.getInt (a);
		}


		/**
		 * Reads a field as double through Field.getDouble. Any numeric primitive field widens to
		 * double, so an int 3 becomes 3.0 and a long 7 becomes 7.0. Boolean and reference fields
		 * give IllegalArgumentException.
		 */
		protected double getDouble (Object a, Field fld)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// With float fields, widening keeps the float's binary value, so a float holding 0.1f
			// comes back as a double slightly different from the literal 0.1.
			return fld.getDouble (a);
		}


		/**
		 * Writes any field through Field.set with the same access rules as setDataField. Unlike
		 * setDataField, it takes a target object, so it also serves instance fields. A null target
		 * works only for static fields.
		 */
		protected void setObject (Object a, Field fld, Object value)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// For primitive fields the value is unwrapped and widened when needed: an Integer 5
			// stored into a long field becomes 5L. An Integer stored into a short field is
			// rejected with IllegalArgumentException because that would narrow, and a null value
			// for a primitive field is rejected the same way.
			fld.set (a, value);
		}


		/**
		 * Writes an int through Field.setInt. The field may be int, long, float or double, since
		 * int widens to each of these. A byte, short or char field is rejected because the
		 * conversion would narrow.
		 */
		protected void setInt (Object a, Field fld, int value)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// The int is not boxed here, so a field declared as Integer or Object does not accept
			// it through this path; such fields go through setObject instead.
			fld.setInt (a, value);
		}


		/**
		 * Writes a double through Field.setDouble. Only a double field accepts it, since double
		 * widens to nothing else. A float field is refused even for small values such as 1.0.
		 */
		protected void setDouble (Object a, Field fld, double value)
			throws IllegalArgumentException,
			IllegalAccessException
		{
			// Final fields and fields this class cannot access raise IllegalAccessException,
			// because no accessibility override is applied before the write.
			fld.setDouble (a, value);
		}

		// Lazily built constant: a geometric_representation_item with an empty name
		public static Value cDummy_gri (SdaiContext context)
			throws SdaiException
		{
			// The null test is the only guard. The context passed on the first call is the one
			// used to build the value, and later calls return the cached object without using
			// their own context argument.
			if (_CONSTANT_DUMMY_GRI == null)
			{
				// Builds a complex value from a CRepresentation_item part that carries one STRING
				// parameter. addComplex then appends a CGeometric_representation_item part to that
				// value, and set stores the combined value into a freshly allocated value declared
				// as CGeometric_representation_item. If any step throws SdaiException, the field
				// stays null and the next call tries again.
				_CONSTANT_DUMMY_GRI	=	Value.alloc (CGeometric_representation_item.definition).set (context,
					new Value (CRepresentation_item.definition)
					.addParameter (Value.alloc (ExpressTypes.STRING_TYPE).set (context, ""))
					.addComplex (new Value (CGeometric_representation_item.definition)));
			}
			// Each call after the first returns the same Value object, so a change made to it
			// through one caller is seen by every later caller.
			return _CONSTANT_DUMMY_GRI;
		}

		// Lazily built constant: a topological_representation_item with an empty name
		public static Value cDummy_tri (SdaiContext context)
			throws SdaiException
		{
			// The cache field is separate from the one cDummy_gri uses, so building one constant
			// never builds or replaces the other.
			if (_CONSTANT_DUMMY_TRI == null)
			{
				// Has the same shape as cDummy_gri: a CRepresentation_item part with one STRING
				// parameter, joined to a second part. Here the second part and the allocated type
				// are CTopological_representation_item, and that is the only difference between
				// the two constants.
				_CONSTANT_DUMMY_TRI	=	Value.alloc (CTopological_representation_item.definition).set (context,
					new Value (CRepresentation_item.definition)
					.addParameter (Value.alloc (ExpressTypes.STRING_TYPE).set (context, ""))
					.addComplex (new Value (CTopological_representation_item.definition)));
			}
			// Returns the cached reference as it stands. Code in this package can set the
			// package-private field back to null, and the next call then rebuilds it with the
			// context of that call.
			return _CONSTANT_DUMMY_TRI;
		}

		/**
		 * These explicit null initializers run after that of ss in textual order. A constant cached
		 * while ss was being built would be cleared again here, and the lazy getters would build
		 * it again on their next call.
		 */
		static Value _CONSTANT_DUMMY_GRI			=	null;
		/**
		 * Both caches are package-private rather than private. Other classes in the package can
		 * read or clear them directly, without going through cDummy_gri or cDummy_tri.
		 */
		static Value _CONSTANT_DUMMY_TRI			=	null;
		/**
		 * Unlike the two constants above, the handles below have no initializer, so nothing clears
		 * them once ss has been built. They stay null until the static block assigns them. Each
		 * defined-type handle is found under its field name with _st_ removed, for example
		 * _st_ahead_or_behind under "ahead_or_behind".
		 */
		public static EDefined_type _st_ahead_or_behind			;
		public static EDefined_type _st_approved_item			;
		public static EDefined_type _st_area_measure			;
		public static EDefined_type _st_axis2_placement			;
		public static EDefined_type _st_b_spline_curve_form			;
		public static EDefined_type _st_b_spline_surface_form			;
		public static EDefined_type _st_boolean_operand			;
		public static EDefined_type _st_certified_item			;
		public static EDefined_type _st_change_request_item			;
		public static EDefined_type _st_characterized_definition			;
		public static EDefined_type _st_characterized_product_definition			;
		public static EDefined_type _st_classified_item			;
		public static EDefined_type _st_context_dependent_measure			;
		public static EDefined_type _st_contracted_item			;
		public static EDefined_type _st_count_measure			;
		public static EDefined_type _st_curve_on_surface			;
		public static EDefined_type _st_date_time_item			;
		public static EDefined_type _st_date_time_select			;
		public static EDefined_type _st_day_in_month_number			;
		public static EDefined_type _st_day_in_week_number			;
		public static EDefined_type _st_day_in_year_number			;
		public static EDefined_type _st_descriptive_measure			;
		public static EDefined_type _st_dimension_count			;
		public static EDefined_type _st_founded_item_select			;
		public static EDefined_type _st_geometric_set_select			;
		public static EDefined_type _st_hour_in_day			;
		public static EDefined_type _st_identifier			;
		public static EDefined_type _st_knot_type			;
		public static EDefined_type _st_label			;
		public static EDefined_type _st_length_measure			;
		public static EDefined_type _st_list_of_reversible_topology_item			;
		public static EDefined_type _st_mass_measure			;
		public static EDefined_type _st_measure_value			;
		public static EDefined_type _st_minute_in_hour			;
		public static EDefined_type _st_month_in_year_number			;
		public static EDefined_type _st_parameter_value			;
		public static EDefined_type _st_pcurve_or_surface			;
		public static EDefined_type _st_person_organization_item			;
		public static EDefined_type _st_person_organization_select			;
		public static EDefined_type _st_plane_angle_measure			;
		public static EDefined_type _st_positive_length_measure			;
		public static EDefined_type _st_positive_plane_angle_measure			;
		public static EDefined_type _st_preferred_surface_curve_representation			;
		public static EDefined_type _st_reversible_topology			;
		public static EDefined_type _st_reversible_topology_item			;
		public static EDefined_type _st_second_in_minute			;
		public static EDefined_type _st_set_of_reversible_topology_item			;
		public static EDefined_type _st_shape_definition			;
		public static EDefined_type _st_shell			;
		public static EDefined_type _st_si_prefix			;
		public static EDefined_type _st_si_unit_name			;
		public static EDefined_type _st_solid_angle_measure			;
		public static EDefined_type _st_source			;
		public static EDefined_type _st_specified_item			;
		public static EDefined_type _st_start_request_item			;
		public static EDefined_type _st_supported_item			;
		public static EDefined_type _st_surface_model			;
		public static EDefined_type _st_text			;
		public static EDefined_type _st_transformation			;
		public static EDefined_type _st_transition_code			;
		public static EDefined_type _st_trimming_preference			;
		public static EDefined_type _st_trimming_select			;
		public static EDefined_type _st_unit			;
		public static EDefined_type _st_vector_or_direction			;
		public static EDefined_type _st_volume_measure			;
		public static EDefined_type _st_week_in_year_number			;
		public static EDefined_type _st_wireframe_model			;
		public static EDefined_type _st_work_item			;
		public static EDefined_type _st_year_number			;
		/**
		 * These handles are typed as EData_type and are filled by initNonDefinedDataTypes without
		 * a cast. The lookup string, lower-cased and prefixed with _st, gives the field name. For
		 * example, "_SET_1_face" becomes _set_1_face and so fills _st_set_1_face.
		 */
		public static EData_type _st_set_1_versioned_action_request			;
		public static EData_type _st_list_2_cartesian_point			;
		public static EData_type _st_list_2_integer			;
		public static EData_type _st_list_2_parameter_value			;
		public static EData_type _st_list_2_list_2_cartesian_point			;
		public static EData_type _st_set_1_oriented_closed_shell			;
		public static EData_type _st_list_1_3_length_measure			;
		public static EData_type _st_set_1_approved_item			;
		public static EData_type _st_set_1_certified_item			;
		public static EData_type _st_set_1_contracted_item			;
		public static EData_type _st_set_1_date_time_item			;
		public static EData_type _st_set_1_person_organization_item			;
		public static EData_type _st_set_1_classified_item			;
		public static EData_type _st_set_1_specified_item			;
		public static EData_type _st_set_1_work_item			;
		public static EData_type _st_set_1_change_request_item			;
		public static EData_type _st_list_1_composite_curve_segment			;
		public static EData_type _st_set_1_edge			;
		public static EData_type _st_set_1_face			;
		public static EData_type _st_set_1_boundary_curve			;
		public static EData_type _st_list_2_3_real			;
		public static EData_type _st_set_1_connected_edge_set			;
		public static EData_type _st_set_1_face_bound			;
		public static EData_type _st_set_1_geometric_set_select			;
		public static EData_type _st_set_1_uncertainty_measure_with_unit			;
		public static EData_type _st_set_1_unit			;
		public static EData_type _st_set_1_organization			;
		public static EData_type _st_list_1_unique_oriented_edge			;
		public static EData_type _st_list_1_label			;
		public static EData_type _st_set_1_person			;
		public static EData_type _st_list_3_unique_cartesian_point			;
		public static EData_type _st_set_1_product_context			;
		public static EData_type _st_set_1_document			;
		public static EData_type _st_set_1_product			;
		public static EData_type _st_list_2_real			;
		public static EData_type _st_list_2_list_2_real			;
		public static EData_type _st_list_1_list_1_surface_patch			;
		public static EData_type _st_set_1_representation_item			;
		public static EData_type _st_set_1_shell			;
		public static EData_type _st_set_1_start_request_item			;
		public static EData_type _st_list_1_2_pcurve_or_surface			;
		public static EData_type _st_set_1_2_trimming_select			;
		public static EData_type _st_set_1_loop			;
		public static EData_type _st_list_2_2_direction			;
		public static EData_type _st_list_3_3_direction			;
		public static EData_type _st_array_0_2pdb0_cartesian_point			;
		public static EData_type _st_array_0_2pdb1_array_0_2pdb2_cartesian_point			;
		public static EData_type _st_set_0_2_surface			;
		public static EData_type _st_array_0_2pdb3_real			;
		public static EData_type _st_array_0_2pdb4_array_0_2pdb5_real			;
		public static EData_type _st_set_1_2_surface			;
		/**
		 * Handles with GENERAL in the name follow the same naming rule. For example,
		 * "_GENERALSET_0_representation" fills _st_generalset_0_representation.
		 */
		public static EData_type _st_generalset_0_representation			;
		public static EData_type _st_generalset_0_representation_item			;
		public static EData_type _st_generalset_0_product_category			;
		public static EData_type _st_generalset_0_product_category_relationship			;
		public static EData_type _st_generalset_1_product_definition			;
		public static EData_type _st_generalset_0_product_definition_relationship			;
		public static EData_type _st_generalset_0_shape_representation_relationship			;
		public static EData_type _st_generalset_0_shape_definition_representation			;
		public static EData_type _st_generalset_0_property_definition			;
		public static EData_type _st_generallist_2_3_direction			;
		public static EData_type _st_generallist_2_2_direction			;
		public static EData_type _st_generallist_3_3_direction			;
		public static EData_type _st_generallist_0_integer			;
		public static EData_type _st_generallist_0_parameter_value			;
		public static EData_type _st_generallist_3_3_real			;
		public static EData_type _st_generalset_0_2_surface			;
		public static EData_type _st_generalbag_0_representation_item			;
		public static EData_type _st_generallist_0_loop			;
		public static EData_type _st_generalarray_0_2unset_generic			;
		public static EData_type _st_generalarray_1pdb19_2pdb20_generic			;
		public static EData_type _st_generallist_1_generic			;
		public static EData_type _st_generallist_1_generallist_1_generic			;
		public static EData_type _st_generalarray_0_2unset_generalarray_0_2unset_generic			;
		public static EData_type _st_generalarray_1pdb24_2pdb25_generic			;
		public static EData_type _st_generalarray_1pdb22_2pdb23_generalarray_1pdb24_2pdb25_generic			;
		public static EData_type _st_generalset_0_loop			;
		public static EData_type _st_generalset_1_closed_shell			;
		public static EData_type _st_generalset_0_change_request			;
		public static EData_type _st_generalset_0_product_definition_formation			;
		public static EData_type _st_generalset_0_founded_item_select			;
		public static EData_type _st_generalbag_0_representation			;
		/**
		 * The population handles are looked up under strings that begin with _POPULATION_. For
		 * example, "_POPULATION_product" fills _st_population_product, and
		 * "_POPULATION_cc_design_approval" fills _st_population_cc_design_approval.
		 */
		public static EData_type _st_population_assembly_component_usage			;
		public static EData_type _st_population_cc_design_security_classification			;
		public static EData_type _st_population_application_context			;
		public static EData_type _st_population_application_protocol_definition			;
		public static EData_type _st_population_approval_date_time			;
		public static EData_type _st_population_approval_person_organization			;
		public static EData_type _st_population_approval			;
		public static EData_type _st_population_approval_assignment			;
		public static EData_type _st_population_measure_with_unit			;
		public static EData_type _st_population_certification			;
		public static EData_type _st_population_cc_design_approval			;
		public static EData_type _st_population_cc_design_date_and_time_assignment			;
		public static EData_type _st_population_change_request			;
		public static EData_type _st_population_cc_design_person_and_organization_assignment			;
		public static EData_type _st_population_change			;
		public static EData_type _st_population_cartesian_point			;
		public static EData_type _st_population_geometric_representation_context			;
		public static EData_type _st_population_direction			;
		public static EData_type _st_population_configuration_item			;
		public static EData_type _st_population_contract			;
		public static EData_type _st_population_next_assembly_usage_occurrence			;
		public static EData_type _st_population_action_directive			;
		public static EData_type _st_population_approval_status			;
		public static EData_type _st_population_certification_type			;
		public static EData_type _st_population_contract_type			;
		public static EData_type _st_population_date			;
		public static EData_type _st_population_date_time_role			;
		public static EData_type _st_population_document_type			;
		public static EData_type _st_population_named_unit			;
		public static EData_type _st_population_parametric_representation_context			;
		public static EData_type _st_population_person_and_organization_role			;
		public static EData_type _st_population_representation_item			;
		public static EData_type _st_population_security_classification_level			;
		public static EData_type _st_population_shape_representation			;
		public static EData_type _st_population_product_definition			;
		public static EData_type _st_population_cc_design_specification_reference			;
		public static EData_type _st_population_effectivity			;
		public static EData_type _st_population_geometric_representation_item			;
		public static EData_type _st_population_global_unit_assigned_context			;
		public static EData_type _st_population_design_make_from_relationship			;
		public static EData_type _st_population_supplied_part_relationship			;
		public static EData_type _st_population_product_concept			;
		public static EData_type _st_population_product			;
		public static EData_type _st_population_product_related_product_category			;
		public static EData_type _st_population_product_definition_formation			;
		public static EData_type _st_population_action_request_status			;
		public static EData_type _st_population_security_classification			;
		public static EData_type _st_population_start_request			;
		public static EData_type _st_population_start_work			;
		public static EData_type _st_population_action			;
		public static EData_type _st_population_product_context			;
		public static EData_type _st_population_product_definition_usage			;
		public static EData_type _st_population_representation			;
		public static EData_type _st_population_representation_context			;
		public static EData_type _st_population_versioned_action_request			;
		public static EData_type _st_population_action_request_solution			;
			/**
			 * Shared by both init methods. The first guard that finds it null loads the Class and
			 * stores it here, and each later guard reads it back instead of calling Class.forName
			 * again. It has no initializer, so field initialization does not reset whatever is
			 * stored here.
			 */
			static Class cachedClass;
			/**
			 * Runs after every field initializer above it, so ss already exists when the first
			 * lookup starts. Defined types are resolved before the aggregate and population types
			 * because of the order of the two calls.
			 */
			static
			{
				// A NoClassDefFoundError thrown from inside this call is an Error, so it leaves
				// class initialization as is instead of being wrapped. Class initialization then
				// fails, and later attempts to use the class in the same class loader fail too.
				initDefinedDataTypes ();
				// Reached only after initDefinedDataTypes has returned normally. If that call
				// throws, none of the EData_type handles gets assigned.
				initNonDefinedDataTypes ();
			}

			/**
			 * Assigns the defined-type handles one at a time, in the same order as their field
			 * declarations, from ahead_or_behind through year_number. Before each lookup, a guard
			 * makes sure a Class object for this class is at hand, loading it once and keeping it
			 * in cachedClass.
			 */
			static void initDefinedDataTypes ()
			{
				// A local copy of the shared field. It is refreshed from cachedClass before each
				// lookup below, so all lookups use the Class stored by the first guard.
				Class cls = cachedClass;
				// True only on the first guard, unless cachedClass was set before the static block
				// ran. After that, the stored Class is reused.
				if (cls == null)
				{
					try
					{
						// The class named here is the one being initialized. When the initializing
						// thread asks for it again, the JVM returns at once instead of starting a
						// second initialization, so this call yields the Class object without
						// recursion.
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						// ClassNotFoundException is a checked exception and cannot leave a static
						// initializer, so it is rethrown as the unchecked NoClassDefFoundError.
						// Only the message is carried over; the original exception is not attached
						// as the cause.
						throw new NoClassDefFoundError (e.getMessage ());
					}
					// The store happens only after forName succeeds, so a failed attempt leaves
					// cachedClass null rather than half-set.
					cachedClass = cls;
				}
				// The cast lets null through, so a null result leaves the handle null. A returned
				// type of a different EData_type kind fails the cast with ClassCastException, and
				// class initialization stops at that name.
				_st_ahead_or_behind = (EDefined_type)SdaiSession.findDataType ("ahead_or_behind", cls);
				// Reloads the local from the shared field. Because the first guard has already
				// stored the Class, this check finds it non-null and goes straight to the next
				// lookup.
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_approved_item = (EDefined_type)SdaiSession.findDataType ("approved_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_area_measure = (EDefined_type)SdaiSession.findDataType ("area_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_axis2_placement = (EDefined_type)SdaiSession.findDataType ("axis2_placement", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The lookup string must be spelled exactly as the type is registered. Renaming
				// the field without changing the string, or the other way round, breaks the naming
				// rule the other handles follow.
				_st_b_spline_curve_form = (EDefined_type)SdaiSession.findDataType ("b_spline_curve_form", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_b_spline_surface_form = (EDefined_type)SdaiSession.findDataType ("b_spline_surface_form", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_boolean_operand = (EDefined_type)SdaiSession.findDataType ("boolean_operand", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_certified_item = (EDefined_type)SdaiSession.findDataType ("certified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_change_request_item = (EDefined_type)SdaiSession.findDataType ("change_request_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_characterized_definition = (EDefined_type)SdaiSession.findDataType ("characterized_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_characterized_product_definition = (EDefined_type)SdaiSession.findDataType ("characterized_product_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_classified_item = (EDefined_type)SdaiSession.findDataType ("classified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_context_dependent_measure = (EDefined_type)SdaiSession.findDataType ("context_dependent_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_contracted_item = (EDefined_type)SdaiSession.findDataType ("contracted_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_count_measure = (EDefined_type)SdaiSession.findDataType ("count_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_curve_on_surface = (EDefined_type)SdaiSession.findDataType ("curve_on_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_date_time_item = (EDefined_type)SdaiSession.findDataType ("date_time_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_date_time_select = (EDefined_type)SdaiSession.findDataType ("date_time_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The handles for day_in_month_number, day_in_week_number and day_in_year_number
				// are filled by separate lookups. Assigning one has no effect on the others.
				_st_day_in_month_number = (EDefined_type)SdaiSession.findDataType ("day_in_month_number", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_day_in_week_number = (EDefined_type)SdaiSession.findDataType ("day_in_week_number", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_day_in_year_number = (EDefined_type)SdaiSession.findDataType ("day_in_year_number", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_descriptive_measure = (EDefined_type)SdaiSession.findDataType ("descriptive_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_dimension_count = (EDefined_type)SdaiSession.findDataType ("dimension_count", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_founded_item_select = (EDefined_type)SdaiSession.findDataType ("founded_item_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_geometric_set_select = (EDefined_type)SdaiSession.findDataType ("geometric_set_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_hour_in_day = (EDefined_type)SdaiSession.findDataType ("hour_in_day", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_identifier = (EDefined_type)SdaiSession.findDataType ("identifier", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_knot_type = (EDefined_type)SdaiSession.findDataType ("knot_type", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_label = (EDefined_type)SdaiSession.findDataType ("label", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_length_measure = (EDefined_type)SdaiSession.findDataType ("length_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// This name and set_of_reversible_topology_item further down are looked up as
				// defined types although their names describe collections. The cast requires
				// findDataType to return the EDefined_type kind for them as well.
				_st_list_of_reversible_topology_item = (EDefined_type)SdaiSession.findDataType ("list_of_reversible_topology_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_mass_measure = (EDefined_type)SdaiSession.findDataType ("mass_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_measure_value = (EDefined_type)SdaiSession.findDataType ("measure_value", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_minute_in_hour = (EDefined_type)SdaiSession.findDataType ("minute_in_hour", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_month_in_year_number = (EDefined_type)SdaiSession.findDataType ("month_in_year_number", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_parameter_value = (EDefined_type)SdaiSession.findDataType ("parameter_value", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_pcurve_or_surface = (EDefined_type)SdaiSession.findDataType ("pcurve_or_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_person_organization_item = (EDefined_type)SdaiSession.findDataType ("person_organization_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_person_organization_select = (EDefined_type)SdaiSession.findDataType ("person_organization_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_plane_angle_measure = (EDefined_type)SdaiSession.findDataType ("plane_angle_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_positive_length_measure = (EDefined_type)SdaiSession.findDataType ("positive_length_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_positive_plane_angle_measure = (EDefined_type)SdaiSession.findDataType ("positive_plane_angle_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_preferred_surface_curve_representation = (EDefined_type)SdaiSession.findDataType ("preferred_surface_curve_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_reversible_topology = (EDefined_type)SdaiSession.findDataType ("reversible_topology", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_reversible_topology_item = (EDefined_type)SdaiSession.findDataType ("reversible_topology_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_second_in_minute = (EDefined_type)SdaiSession.findDataType ("second_in_minute", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_of_reversible_topology_item = (EDefined_type)SdaiSession.findDataType ("set_of_reversible_topology_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_shape_definition = (EDefined_type)SdaiSession.findDataType ("shape_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// A short name such as shell follows the same rule as the longer ones: the exact
				// string "shell" fills _st_shell.
				_st_shell = (EDefined_type)SdaiSession.findDataType ("shell", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_si_prefix = (EDefined_type)SdaiSession.findDataType ("si_prefix", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_si_unit_name = (EDefined_type)SdaiSession.findDataType ("si_unit_name", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_solid_angle_measure = (EDefined_type)SdaiSession.findDataType ("solid_angle_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_source = (EDefined_type)SdaiSession.findDataType ("source", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_specified_item = (EDefined_type)SdaiSession.findDataType ("specified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_start_request_item = (EDefined_type)SdaiSession.findDataType ("start_request_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_supported_item = (EDefined_type)SdaiSession.findDataType ("supported_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_surface_model = (EDefined_type)SdaiSession.findDataType ("surface_model", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_text = (EDefined_type)SdaiSession.findDataType ("text", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_transformation = (EDefined_type)SdaiSession.findDataType ("transformation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_transition_code = (EDefined_type)SdaiSession.findDataType ("transition_code", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_trimming_preference = (EDefined_type)SdaiSession.findDataType ("trimming_preference", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_trimming_select = (EDefined_type)SdaiSession.findDataType ("trimming_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_unit = (EDefined_type)SdaiSession.findDataType ("unit", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_vector_or_direction = (EDefined_type)SdaiSession.findDataType ("vector_or_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_volume_measure = (EDefined_type)SdaiSession.findDataType ("volume_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_week_in_year_number = (EDefined_type)SdaiSession.findDataType ("week_in_year_number", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_wireframe_model = (EDefined_type)SdaiSession.findDataType ("wireframe_model", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_work_item = (EDefined_type)SdaiSession.findDataType ("work_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The final defined-type lookup. When it returns, each EDefined_type field
				// declared above holds whatever findDataType returned for its name, which may be
				// null.
				_st_year_number = (EDefined_type)SdaiSession.findDataType ("year_number", cls);
			}

			/**
			 * Assigns the EData_type handles with the same guard-then-lookup pattern. The lookups
			 * here do not follow the field declaration order, so to see how a handle is filled,
			 * search for its lookup string rather than reading in sequence. No cast is applied, so
			 * findDataType's declared result must already be assignable to EData_type.
			 */
			static void initNonDefinedDataTypes ()
			{
				// The stored Class from the previous method is normally already present, so this
				// first guard usually skips forName and starts looking up straight away.
				Class cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// For example, "_SET_1_face" lower-cased is "_set_1_face", and with _st in front
				// it gives the field _st_set_1_face assigned here.
				_st_set_1_face = SdaiSession.findDataType ("_SET_1_face", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The result is stored exactly as returned, with no null check in this method. A
				// name that findDataType cannot resolve shows up only later, when the handle is
				// used.
				_st_list_1_2_pcurve_or_surface = SdaiSession.findDataType ("_LIST_1_2_pcurve_or_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_organization = SdaiSession.findDataType ("_SET_1_organization", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// Population handles are mixed in among the aggregate handles here. Their relative
				// order in this method is not tied to their grouping in the field list.
				_st_population_product_definition_formation = SdaiSession.findDataType ("_POPULATION_product_definition_formation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_security_classification = SdaiSession.findDataType ("_POPULATION_security_classification", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_specified_item = SdaiSession.findDataType ("_SET_1_specified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// Names built on a simple type keep that part upper-case in the lookup string,
				// while the field name is entirely lower-case. For example, "_ARRAY_0_2PDB3_REAL"
				// fills _st_array_0_2pdb3_real.
				_st_array_0_2pdb3_real = SdaiSession.findDataType ("_ARRAY_0_2PDB3_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The whole lookup string is upper-case here, and the field name is its lower-case
				// form after _st, so this mixes with no other pattern.
				_st_generalarray_0_2unset_generic = SdaiSession.findDataType ("_GENERALARRAY_0_2UNSET_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_change_request = SdaiSession.findDataType ("_POPULATION_change_request", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_representation_context = SdaiSession.findDataType ("_POPULATION_representation_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product_concept = SdaiSession.findDataType ("_POPULATION_product_concept", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_integer = SdaiSession.findDataType ("_LIST_2_INTEGER", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_shell = SdaiSession.findDataType ("_SET_1_shell", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_measure_with_unit = SdaiSession.findDataType ("_POPULATION_measure_with_unit", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_next_assembly_usage_occurrence = SdaiSession.findDataType ("_POPULATION_next_assembly_usage_occurrence", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product_definition_usage = SdaiSession.findDataType ("_POPULATION_product_definition_usage", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_contract_type = SdaiSession.findDataType ("_POPULATION_contract_type", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_approval_assignment = SdaiSession.findDataType ("_POPULATION_approval_assignment", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_certified_item = SdaiSession.findDataType ("_SET_1_certified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_representation_item = SdaiSession.findDataType ("_GENERALSET_0_representation_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_global_unit_assigned_context = SdaiSession.findDataType ("_POPULATION_global_unit_assigned_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_2_direction = SdaiSession.findDataType ("_LIST_2_2_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// A nested collection name repeats its kind for each level. The lookup string
				// lower-cased still gives the field name directly:
				// _st_generallist_1_generallist_1_generic.
				_st_generallist_1_generallist_1_generic = SdaiSession.findDataType ("_GENERALLIST_1_GENERALLIST_1_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_uncertainty_measure_with_unit = SdaiSession.findDataType ("_SET_1_uncertainty_measure_with_unit", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product_related_product_category = SdaiSession.findDataType ("_POPULATION_product_related_product_category", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_contract = SdaiSession.findDataType ("_POPULATION_contract", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_configuration_item = SdaiSession.findDataType ("_POPULATION_configuration_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_assembly_component_usage = SdaiSession.findDataType ("_POPULATION_assembly_component_usage", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product_context = SdaiSession.findDataType ("_POPULATION_product_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_1_product_definition = SdaiSession.findDataType ("_GENERALSET_1_product_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_real = SdaiSession.findDataType ("_LIST_2_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_certification = SdaiSession.findDataType ("_POPULATION_certification", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_array_0_2pdb4_array_0_2pdb5_real = SdaiSession.findDataType ("_ARRAY_0_2PDB4_ARRAY_0_2PDB5_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_geometric_set_select = SdaiSession.findDataType ("_SET_1_geometric_set_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The longest lookup string. Lower-casing it and prefixing _st gives the field
				// name on the left, character for character.
				_st_generalarray_1pdb22_2pdb23_generalarray_1pdb24_2pdb25_generic = SdaiSession.findDataType ("_GENERALARRAY_1PDB22_2PDB23_GENERALARRAY_1PDB24_2PDB25_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_1_closed_shell = SdaiSession.findDataType ("_GENERALSET_1_closed_shell", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_cc_design_security_classification = SdaiSession.findDataType ("_POPULATION_cc_design_security_classification", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_versioned_action_request = SdaiSession.findDataType ("_SET_1_versioned_action_request", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_cc_design_person_and_organization_assignment = SdaiSession.findDataType ("_POPULATION_cc_design_person_and_organization_assignment", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_change_request = SdaiSession.findDataType ("_GENERALSET_0_change_request", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_work_item = SdaiSession.findDataType ("_SET_1_work_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalbag_0_representation_item = SdaiSession.findDataType ("_GENERALBAG_0_representation_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalarray_0_2unset_generalarray_0_2unset_generic = SdaiSession.findDataType ("_GENERALARRAY_0_2UNSET_GENERALARRAY_0_2UNSET_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_action_directive = SdaiSession.findDataType ("_POPULATION_action_directive", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_person = SdaiSession.findDataType ("_SET_1_person", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_1_list_1_surface_patch = SdaiSession.findDataType ("_LIST_1_LIST_1_surface_patch", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_0_loop = SdaiSession.findDataType ("_GENERALLIST_0_loop", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_date = SdaiSession.findDataType ("_POPULATION_date", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_approval_person_organization = SdaiSession.findDataType ("_POPULATION_approval_person_organization", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_date_time_role = SdaiSession.findDataType ("_POPULATION_date_time_role", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_oriented_closed_shell = SdaiSession.findDataType ("_SET_1_oriented_closed_shell", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product = SdaiSession.findDataType ("_POPULATION_product", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_shape_representation_relationship = SdaiSession.findDataType ("_GENERALSET_0_shape_representation_relationship", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_change = SdaiSession.findDataType ("_POPULATION_change", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_security_classification_level = SdaiSession.findDataType ("_POPULATION_security_classification_level", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_list_2_cartesian_point = SdaiSession.findDataType ("_LIST_2_LIST_2_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_person_and_organization_role = SdaiSession.findDataType ("_POPULATION_person_and_organization_role", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_unit = SdaiSession.findDataType ("_SET_1_unit", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalarray_1pdb24_2pdb25_generic = SdaiSession.findDataType ("_GENERALARRAY_1PDB24_2PDB25_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_representation = SdaiSession.findDataType ("_GENERALSET_0_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_start_request_item = SdaiSession.findDataType ("_SET_1_start_request_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_1_composite_curve_segment = SdaiSession.findDataType ("_LIST_1_composite_curve_segment", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_versioned_action_request = SdaiSession.findDataType ("_POPULATION_versioned_action_request", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_0_2_surface = SdaiSession.findDataType ("_SET_0_2_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_1_generic = SdaiSession.findDataType ("_GENERALLIST_1_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_2_3_direction = SdaiSession.findDataType ("_GENERALLIST_2_3_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_date_time_item = SdaiSession.findDataType ("_SET_1_date_time_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_classified_item = SdaiSession.findDataType ("_SET_1_classified_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_start_work = SdaiSession.findDataType ("_POPULATION_start_work", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_3_real = SdaiSession.findDataType ("_LIST_2_3_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_loop = SdaiSession.findDataType ("_SET_1_loop", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_product_definition_formation = SdaiSession.findDataType ("_GENERALSET_0_product_definition_formation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_approval_date_time = SdaiSession.findDataType ("_POPULATION_approval_date_time", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_loop = SdaiSession.findDataType ("_GENERALSET_0_loop", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_2_surface = SdaiSession.findDataType ("_GENERALSET_0_2_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_connected_edge_set = SdaiSession.findDataType ("_SET_1_connected_edge_set", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_0_parameter_value = SdaiSession.findDataType ("_GENERALLIST_0_parameter_value", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_product = SdaiSession.findDataType ("_SET_1_product", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_certification_type = SdaiSession.findDataType ("_POPULATION_certification_type", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// UNIQUE appears in upper case inside the lookup string. Lower-casing the string
				// gives the field name _st_list_1_unique_oriented_edge.
				_st_list_1_unique_oriented_edge = SdaiSession.findDataType ("_LIST_1_UNIQUE_oriented_edge", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_document = SdaiSession.findDataType ("_SET_1_document", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_effectivity = SdaiSession.findDataType ("_POPULATION_effectivity", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_geometric_representation_context = SdaiSession.findDataType ("_POPULATION_geometric_representation_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_shape_definition_representation = SdaiSession.findDataType ("_GENERALSET_0_shape_definition_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_boundary_curve = SdaiSession.findDataType ("_SET_1_boundary_curve", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_approved_item = SdaiSession.findDataType ("_SET_1_approved_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_document_type = SdaiSession.findDataType ("_POPULATION_document_type", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_2_trimming_select = SdaiSession.findDataType ("_SET_1_2_trimming_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_3_3_direction = SdaiSession.findDataType ("_LIST_3_3_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_3_3_direction = SdaiSession.findDataType ("_GENERALLIST_3_3_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_application_context = SdaiSession.findDataType ("_POPULATION_application_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_cc_design_date_and_time_assignment = SdaiSession.findDataType ("_POPULATION_cc_design_date_and_time_assignment", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_geometric_representation_item = SdaiSession.findDataType ("_POPULATION_geometric_representation_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_1_3_length_measure = SdaiSession.findDataType ("_LIST_1_3_length_measure", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_representation_item = SdaiSession.findDataType ("_SET_1_representation_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_founded_item_select = SdaiSession.findDataType ("_GENERALSET_0_founded_item_select", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_property_definition = SdaiSession.findDataType ("_GENERALSET_0_property_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_shape_representation = SdaiSession.findDataType ("_POPULATION_shape_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_2_surface = SdaiSession.findDataType ("_SET_1_2_surface", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_direction = SdaiSession.findDataType ("_POPULATION_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_design_make_from_relationship = SdaiSession.findDataType ("_POPULATION_design_make_from_relationship", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_contracted_item = SdaiSession.findDataType ("_SET_1_contracted_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_named_unit = SdaiSession.findDataType ("_POPULATION_named_unit", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_representation = SdaiSession.findDataType ("_POPULATION_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The same pattern as the UNIQUE list above: "_LIST_3_UNIQUE_cartesian_point"
				// fills _st_list_3_unique_cartesian_point.
				_st_list_3_unique_cartesian_point = SdaiSession.findDataType ("_LIST_3_UNIQUE_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_product_context = SdaiSession.findDataType ("_SET_1_product_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_action_request_status = SdaiSession.findDataType ("_POPULATION_action_request_status", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_0_integer = SdaiSession.findDataType ("_GENERALLIST_0_INTEGER", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_cartesian_point = SdaiSession.findDataType ("_LIST_2_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_approval_status = SdaiSession.findDataType ("_POPULATION_approval_status", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_2_2_direction = SdaiSession.findDataType ("_GENERALLIST_2_2_direction", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_cc_design_specification_reference = SdaiSession.findDataType ("_POPULATION_cc_design_specification_reference", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_change_request_item = SdaiSession.findDataType ("_SET_1_change_request_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_product_category_relationship = SdaiSession.findDataType ("_GENERALSET_0_product_category_relationship", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_start_request = SdaiSession.findDataType ("_POPULATION_start_request", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_application_protocol_definition = SdaiSession.findDataType ("_POPULATION_application_protocol_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_person_organization_item = SdaiSession.findDataType ("_SET_1_person_organization_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_face_bound = SdaiSession.findDataType ("_SET_1_face_bound", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_product_definition = SdaiSession.findDataType ("_POPULATION_product_definition", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_product_category = SdaiSession.findDataType ("_GENERALSET_0_product_category", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_cartesian_point = SdaiSession.findDataType ("_POPULATION_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_parameter_value = SdaiSession.findDataType ("_LIST_2_parameter_value", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalbag_0_representation = SdaiSession.findDataType ("_GENERALBAG_0_representation", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_parametric_representation_context = SdaiSession.findDataType ("_POPULATION_parametric_representation_context", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalset_0_product_definition_relationship = SdaiSession.findDataType ("_GENERALSET_0_product_definition_relationship", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_approval = SdaiSession.findDataType ("_POPULATION_approval", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_set_1_edge = SdaiSession.findDataType ("_SET_1_edge", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_array_0_2pdb0_cartesian_point = SdaiSession.findDataType ("_ARRAY_0_2PDB0_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_array_0_2pdb1_array_0_2pdb2_cartesian_point = SdaiSession.findDataType ("_ARRAY_0_2PDB1_ARRAY_0_2PDB2_cartesian_point", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generallist_3_3_real = SdaiSession.findDataType ("_GENERALLIST_3_3_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_supplied_part_relationship = SdaiSession.findDataType ("_POPULATION_supplied_part_relationship", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_action = SdaiSession.findDataType ("_POPULATION_action", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_representation_item = SdaiSession.findDataType ("_POPULATION_representation_item", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_generalarray_1pdb19_2pdb20_generic = SdaiSession.findDataType ("_GENERALARRAY_1PDB19_2PDB20_GENERIC", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_population_action_request_solution = SdaiSession.findDataType ("_POPULATION_action_request_solution", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_1_label = SdaiSession.findDataType ("_LIST_1_label", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				_st_list_2_list_2_real = SdaiSession.findDataType ("_LIST_2_LIST_2_REAL", cls);
				cls = cachedClass;
				if (cls == null)
				{
					try
					{
						cls = Class.forName ("quarafen.SConfig_control_design.SConfig_control_design");
					}
					catch (ClassNotFoundException e)
					{
						throw new NoClassDefFoundError (e.getMessage ());
					}
					cachedClass = cls;
				}
				// The final lookup of the static block. After it returns, class initialization
				// continues, and other classes can then read the handles.
				_st_population_cc_design_approval = SdaiSession.findDataType ("_POPULATION_cc_design_approval", cls);
			}

			/**
			 * Tests whether the value is between 1 and 7 inclusive, by combining lequal(1, value)
			 * and lequal(value, 7) with AND. For value 7 both comparisons hold. For 0 the first
			 * fails, and for 8 the second fails. The combined LOGICAL is read back as an int code,
			 * which runDay_in_week_number tests.
			 */
			public static int rDay_in_week_numberWr1 (SdaiContext context, Value this_day_in_week_number
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// A new bound value is allocated on each call. Nothing is cached between calls, so
				// each evaluation builds fresh Value objects for the bound, both comparisons and
				// the result.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 1);
				// AND combines two LOGICAL comparison results rather than Java booleans. The lower
				// bound comes from lowerBound and the upper bound 7 is allocated inline.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_day_in_week_number),Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, this_day_in_week_number,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 7)));
				// result is already LOGICAL. It is set into another freshly allocated LOGICAL
				// value, and getLogical then reads the int code. Every rule method in this class
				// ends with this same step.
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Runs the one rule defined for this type and returns its code unchanged. messages is
			 * used only when the code is 1. A null messages argument therefore goes unnoticed for
			 * any other code and gives NullPointerException when the code is 1.
			 */
			public static int runDay_in_week_number (SdaiContext context, Value this_day_in_week_number, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rDay_in_week_numberWr1 (context, this_day_in_week_number);

				// The label is the type name followed by .wr1, the same suffix as the rule method.
				// For example, code 1 from rDay_in_week_numberWr1 adds "day_in_week_number.wr1".
				if (ret == 1)	messages.addUnordered ("day_in_week_number.wr1");
				return	ret;
			}

			/**
			 * Tests that the value is strictly greater than the INTEGER 0 held in lowerBound,
			 * using a single comparison with no upper limit. For example, 1 and 3 pass the
			 * comparison, while 0 and -2 do not.
			 */
			public static int rDimension_countWr1 (SdaiContext context, Value this_dimension_count
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// The variable is named lowerBound here as in the other rules, even though this
				// rule has no matching upper bound.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// greater is strict, so the zero in lowerBound is itself rejected.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).greater (context, this_dimension_count,lowerBound);
				// The strict comparison result goes through the same wrap-and-read step as the
				// range rules, so callers get the same kind of int code.
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Returns whatever code rDimension_countWr1 produced. The label "dimension_count.wr1"
			 * is recorded only when that code is 1.
			 */
			public static int runDimension_count (SdaiContext context, Value this_dimension_count, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rDimension_countWr1 (context, this_dimension_count);

				// addUnordered is the only call made on messages. The order in which labels from
				// different run methods arrive depends on the order in which the caller invokes
				// them.
				if (ret == 1)	messages.addUnordered ("dimension_count.wr1");
				return	ret;
			}

			/**
			 * Tests 0 <= value < 24, combining lequal with the 0 in lowerBound and less with an
			 * inline 24. For example, 0 and 23 pass both comparisons, while 24 fails the less test
			 * and -1 fails the lequal test.
			 */
			public static int rHour_in_dayWr1 (SdaiContext context, Value this_hour_in_day
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// The lower bound 0 is kept in a variable, while the upper bound 24 is allocated
				// inline inside the expression below. Changing the range therefore means editing
				// two separate places.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// The lower check is lequal against lowerBound, which is 0. The upper check uses less
				// against 24.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_hour_in_day),Value.alloc (ExpressTypes.LOGICAL_TYPE).less (context, this_hour_in_day,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 24)));
				// The AND of the two comparisons is carried as LOGICAL up to this point; only here
				// does getLogical turn it into the int code.
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Passes the rule's code straight back. Only code 1 adds "hour_in_day.wr1" to
			 * messages, and any other code leaves messages untouched.
			 */
			public static int runHour_in_day (SdaiContext context, Value this_hour_in_day, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rHour_in_dayWr1 (context, this_hour_in_day);

				if (ret == 1)	messages.addUnordered ("hour_in_day.wr1");
				return	ret;
			}

			/**
			 * Tests 0 <= value <= 59 with two lequal comparisons joined by AND. For example, 59
			 * passes both and 60 fails the upper one. The hour and second rules instead express
			 * their upper limit with less against 24 and 60.
			 */
			public static int rMinute_in_hourWr1 (SdaiContext context, Value this_minute_in_hour
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// The lower bound is 0, so a value of 0 satisfies the first comparison.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// Both comparisons are inclusive. For example, the boundary values 0 and 59 each
				// pass, while -1 and 60 each fail one side.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_minute_in_hour),Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, this_minute_in_hour,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 59)));
				// The int code returned here is what runMinute_in_hour compares with 1.
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Returns the code unchanged and adds "minute_in_hour.wr1" only when it equals 1.
			 */
			public static int runMinute_in_hour (SdaiContext context, Value this_minute_in_hour, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rMinute_in_hourWr1 (context, this_minute_in_hour);

				if (ret == 1)	messages.addUnordered ("minute_in_hour.wr1");
				return	ret;
			}

			/**
			 * Tests 1 <= value <= 12 using lequal on both sides. For example, 1 and 12 pass, while
			 * 0 fails the lower comparison and 13 fails the upper one.
			 */
			public static int rMonth_in_year_numberWr1 (SdaiContext context, Value this_month_in_year_number
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// The lower bound is 1, not 0, so a value of 0 does not satisfy the first
				// comparison.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 1);
				// The upper bound 12 is allocated inline as INTEGER, and both comparisons are
				// inclusive.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_month_in_year_number),Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, this_month_in_year_number,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 12)));
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Passes the code back as it is. "month_in_year_number.wr1" is recorded only for code
			 * 1.
			 */
			public static int runMonth_in_year_number (SdaiContext context, Value this_month_in_year_number, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rMonth_in_year_numberWr1 (context, this_month_in_year_number);

				if (ret == 1)	messages.addUnordered ("month_in_year_number.wr1");
				return	ret;
			}

			/**
			 * Tests that the value is strictly greater than 0, with no upper limit. The bound is
			 * allocated as INTEGER 0 and compared directly with the value passed in. For example,
			 * 5 passes the comparison, while 0 and -1 do not.
			 */
			public static int rPositive_length_measureWr1 (SdaiContext context, Value this_positive_length_measure
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// greater is strict, so a value equal to the 0 bound does not pass this
				// comparison.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).greater (context, this_positive_length_measure,lowerBound);
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Returns the code unchanged and adds "positive_length_measure.wr1" to messages only
			 * when that code is 1.
			 */
			public static int runPositive_length_measure (SdaiContext context, Value this_positive_length_measure, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rPositive_length_measureWr1 (context, this_positive_length_measure);

				if (ret == 1)	messages.addUnordered ("positive_length_measure.wr1");
				return	ret;
			}

			/**
			 * Has the same structure as the positive length rule: a single strict greater
			 * comparison against INTEGER 0. For example, an angle of 0 does not pass and a
			 * positive value does.
			 */
			public static int rPositive_plane_angle_measureWr1 (SdaiContext context, Value this_positive_plane_angle_measure
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// No upper limit is applied, so large positive values pass this comparison just as
				// small ones do.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).greater (context, this_positive_plane_angle_measure,lowerBound);
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Passes the rule's code through and records "positive_plane_angle_measure.wr1" only
			 * when it is 1.
			 */
			public static int runPositive_plane_angle_measure (SdaiContext context, Value this_positive_plane_angle_measure, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rPositive_plane_angle_measureWr1 (context, this_positive_plane_angle_measure);

				if (ret == 1)	messages.addUnordered ("positive_plane_angle_measure.wr1");
				return	ret;
			}

			/**
			 * Tests 0 <= value < 60. For example, 59 passes and 60 fails the less comparison,
			 * while -1 fails the lequal comparison.
			 */
			public static int rSecond_in_minuteWr1 (SdaiContext context, Value this_second_in_minute
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// The 0 bound is allocated into lowerBound before the comparison expression is
				// built, and it is the first operand of lequal.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 0);
				// The first comparison uses lowerBound, which is 0. The bound 60 is allocated inline
				// and compared with less, not lequal.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_second_in_minute),Value.alloc (ExpressTypes.LOGICAL_TYPE).less (context, this_second_in_minute,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 60)));
				// The combined LOGICAL is converted to an int code here, in the same way as in the
				// other rules.
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Returns the code from rSecond_in_minuteWr1 as given. Only code 1 adds
			 * "second_in_minute.wr1".
			 */
			public static int runSecond_in_minute (SdaiContext context, Value this_second_in_minute, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rSecond_in_minuteWr1 (context, this_second_in_minute);

				if (ret == 1)	messages.addUnordered ("second_in_minute.wr1");
				return	ret;
			}

			/**
			 * Tests 1 <= value <= 53 with two inclusive comparisons joined by AND. For example, 1
			 * and 53 pass, while 0 and 54 each fail one side.
			 */
			public static int rWeek_in_year_numberWr1 (SdaiContext context, Value this_week_in_year_number
				)
				throws quarafen.lang.SdaiException
			{
				Value lowerBound;
				Value result;

				// Like the month and day-in-week rules, the lower bound is 1, so week 0 does not
				// pass the first comparison.
				lowerBound	=	Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 1);
				// The upper bound 53 is allocated inline as INTEGER, and lequal keeps that bound
				// inside the accepted range.
				result	=	Value.alloc (ExpressTypes.LOGICAL_TYPE).AND (context,
					Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, lowerBound,this_week_in_year_number),Value.alloc (ExpressTypes.LOGICAL_TYPE).lequal (context, this_week_in_year_number,
				Value.alloc (ExpressTypes.INTEGER_TYPE).set (context, 53)));
				return Value.alloc (ExpressTypes.LOGICAL_TYPE).set (context, result).getLogical ();
			}

			/**
			 * Returns the rule's code unchanged. The label "week_in_year_number.wr1" is added only
			 * when the code equals 1.
			 */
			public static int runWeek_in_year_number (SdaiContext context, Value this_week_in_year_number, A_string messages)
				throws quarafen.lang.SdaiException
			{
				int	ret	=	rWeek_in_year_numberWr1 (context, this_week_in_year_number);

				if (ret == 1)	messages.addUnordered ("week_in_year_number.wr1");
				return	ret;
			}
}
