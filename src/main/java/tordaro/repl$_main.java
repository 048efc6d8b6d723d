package tordaro;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main, [& args]: hands its args to clojure.main/main, so no args start the REPL.
 */
public final class repl$_main extends RestFn {

static public final Var const__0 = RT.var("clojure.core","apply");
static public final Var const__1 = RT.var("clojure.main","main");

protected Object doInvoke(Object args) {
	return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot(), args);
}

public int getRequiredArity() {
	return 0;
}

}
