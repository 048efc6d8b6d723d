/*
 * Starts a program through Clojure functions kept in private vars of the tordaro.repl namespace,
 * which is loaded when the class initializes. Each override of an Object method reads its var on
 * every call. If the var holds a function, the override invokes it with this (and, for equals, the
 * other object). Otherwise it falls back to Object's own behaviour. main spreads the command-line
 * arguments into -main and throws if -main is absent.
 */
package tordaro;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class repl
{
private static final Var mainVar = Var.internPrivate("tordaro.repl", "-main");
private static final Var equalsVar = Var.internPrivate("tordaro.repl", "-equals");
private static final Var toStringVar = Var.internPrivate("tordaro.repl", "-toString");
private static final Var hashCodeVar = Var.internPrivate("tordaro.repl", "-hashCode");
private static final Var cloneVar = Var.internPrivate("tordaro.repl", "-clone");

static{
	try {
		// A failed load is rethrown unchecked, so the class fails to initialize.
		Util.loadWithClass("/tordaro/repl", repl.class);
	} catch(Throwable t) {
		throw rethrow(t);
	}
}

        public boolean equals(Object obj){
            // An unbound or nil var falls back to Object's implementation.
            Object v = !equalsVar.isBound() ? null : equalsVar.get();
            if(v != null)
                return (Boolean)((IFn) v).invoke(this, obj);
            return super.equals(obj);
        }
        public String toString(){
            Object v = !toStringVar.isBound() ? null : toStringVar.get();
            if(v != null)
                return (String)((IFn) v).invoke(this);
            return super.toString();
        }
        public int hashCode(){
            Object v = !hashCodeVar.isBound() ? null : hashCodeVar.get();
            if(v != null)
                return ((Number)((IFn) v).invoke(this)).intValue();
            return super.hashCode();
        }
        public Object clone(){
            try {
                Object v = !cloneVar.isBound() ? null : cloneVar.get();
                if(v != null)
                    return ((IFn) v).invoke(this);
                return super.clone();
            } catch(Throwable t) {
                throw rethrow(t);
            }
        }
        public static void main(String[] args){
            Object v = !mainVar.isBound() ? null : mainVar.get();
            if(v != null)
                ((IFn) v).applyTo(RT.seq(args));
            else
                throw new UnsupportedOperationException("tordaro.repl/-main not defined");
        }
        // Rethrows any throwable unchecked, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased, so the original throwable propagates unchanged; the return type
            // lets callers write throw rethrow(t).
            throw (T) thrown;
        }
}
