/*
 * Reverses a shell by dispatching on its type. An open shell goes to FOpen_shell_reversed, a
 * closed shell goes to FClosed_shell_reversed, and anything else yields an unset value. Each
 * result is checked against the shell type.
 */
package quarafen.SConfig_control_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FShell_reversed
{
  Value aShell;

  public Value run(SdaiContext context, Value shell) throws SdaiException
  {
    // The open-shell test runs first, so a value whose type list names both kinds takes the
    // open-shell route.
    aShell = Value.alloc(SConfig_control_design._st_shell).set(shell);
    //IF
    // "CONFIG_CONTROL_DESIGN.OPEN_SHELL" IN TYPEOF(aShell) THEN

    if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.OPEN_SHELL" ,  "CONFIG_CONTROL_DESIGN" ),  aShell.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FOpen_shell_reversed(aShell));

      return Value.alloc(SConfig_control_design._st_shell).set(context,
              new FOpen_shell_reversed().run(context, aShell)
      ).check(context,SConfig_control_design._st_shell);
    }
    else if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( context,
                    Value.alloc( ExpressTypes.STRING_TYPE).set(context, "*.CLOSED_SHELL" ,  "CONFIG_CONTROL_DESIGN" ),  aShell.typeOfV(context) ).getLogical() == 2 )
    {
      //  RETURN(FClosed_shell_reversed(aShell));

      return Value.alloc(SConfig_control_design._st_shell).set(context,
              new FClosed_shell_reversed().run(context, aShell)
      ).check(context,SConfig_control_design._st_shell);
    }
    // This is reached only when neither name is in TYPEOF(aShell), and it returns unset, as in the
    // RETURN(NIL) it implements.
    return Value.alloc(SConfig_control_design._st_shell).set(context,Value.alloc( ExpressTypes.GENERIC_TYPE).unset()).check(context,SConfig_control_design._st_shell);//RETURN NIL
  }

}
