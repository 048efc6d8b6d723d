/*
 * Initializes the tordaro.repl namespace when the class loads. The static block fills the constant
 * fields, pushes namespace and class-loader thread bindings, and runs load, then pops those
 * bindings even if load throws. load runs the loading function and installs -main with its
 * metadata.
 */
package tordaro;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class repl__init {

/**
 * Makes tordaro.repl the current namespace before anything is defined in it.
 */
public static void load() {
	((IFn)const__0.getRawRoot()).invoke(const__1);

	new repl$loading__5569__auto____36().invoke();

	// register the namespace unless it is clojure.core itself
	if(!const__1.equals(const__2)) {
		try {
			LockingTransaction.runInTransaction(new repl$fn__38());
		} catch (Exception e) {
			// Rethrows the checked exception unchanged, since load declares no throws clause.
			throw Util.sneakyThrow(e);
		}
	}
	// Metadata goes on first, so the var already carries :arglists ([& args]) and its source
	// position when the root is bound.
	const__3.setMeta((IPersistentMap)const__11);
	const__3.bindRoot(new repl$_main());
}


static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public AFn const__11;

/**
 * Must run before load, which reads every one of these fields.
 */
static public void __init0() {
	const__0 = RT.var("clojure.core","in-ns");
	const__1 = Symbol.intern(null, "tordaro.repl");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = RT.var("tordaro.repl","-main");
	const__11 = (AFn) RT.map(
			RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), Integer.valueOf(5), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "tordaro/repl.clj");
}
static {
	__init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("tordaro.repl__init").getClassLoader());
	try {
		load();
	} finally {
		Var.popThreadBindings();
	}
}

}
