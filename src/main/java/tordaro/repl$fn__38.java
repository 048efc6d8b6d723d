/*
 * Registers tordaro.repl as a loaded lib by commuting the *loaded-libs* ref with conj, then
 * returns null; commute needs a running transaction, so invoke only works inside dosync.
 */
package tordaro;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The dosync body that registers tordaro.repl: commutes clojure.core's *loaded-libs* ref with conj.
 */
public final class repl$fn__38 extends AFunction {

static public final Var const__0 = RT.var("clojure.core","commute");
static public final Var const__1 = RT.var("clojure.core","*loaded-libs*");
static public final Var const__2 = RT.var("clojure.core","conj");
static public final AFn const__3 = Symbol.intern(null, "tordaro.repl");

public Object invoke() {
	((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
	return null;
}

}
