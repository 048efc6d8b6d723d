/*
 * Runs the namespace setup with Compiler.LOADER bound to the loader that defined this class, so
 * the clojure.main lib that require loads comes through that same loader; refer first makes
 * clojure.core's public vars usable unqualified.
 */
package tordaro;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading function: refers clojure.core and requires clojure.main with this class's
 * loader as Compiler.LOADER.
 */
public final class repl$loading__5569__auto____36 extends AFunction {

static public final Var const__0 = RT.var("clojure.core","refer");
static public final AFn const__1 = Symbol.intern(null, "clojure.core");
static public final Var const__2 = RT.var("clojure.core","require");
static public final AFn const__3 = Symbol.intern(null, "clojure.main");

public Object invoke() {
	Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
	try {
		((IFn)const__0.getRawRoot()).invoke(const__1);
		return ((IFn)const__2.getRawRoot()).invoke(const__3);
	} finally {
		// Popping in finally keeps the thread's binding stack balanced even when refer or require
		// throws.
		Var.popThreadBindings();
	}
}

}
