/*
 * Tests tordaro.repl four ways: a child JVM fed forms on stdin, a direct main call with -e,
 * loading the namespace, and the repl class's Object methods, which call the -toString, -hashCode,
 * -equals and -clone vars when bound and fall back to Object otherwise.
 */
package tordaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.OutputStream;
import java.io.StringWriter;
import org.junit.Test;

public class ReplTest {

	private static final Var mainVar = RT.var("tordaro.repl", "-main");

	@Test
	public void typedFormsArePrintedAndAnErrorDoesNotEndTheLoop() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), "tordaro.repl").start();
		// Closing stdin sends end of input, which ends the REPL loop, so the child exits with
		// status 0 and readAllBytes returns.
		try (OutputStream in = p.getOutputStream()) {
			in.write("(+ 1 2)\n(/ 1 0)\n(str \"a\" \"b\")\n".getBytes());
		}
		String out = new String(p.getInputStream().readAllBytes());
		String err = new String(p.getErrorStream().readAllBytes());
		assertEquals(0, p.waitFor());
		// The (/ 1 0) error goes to stderr, so two prompts appear back to back, and one last
		// prompt comes before end of input.
		assertTrue(out, out.matches("Clojure .*\nuser=> 3\nuser=> user=> \"ab\"\nuser=> \n"));
		assertTrue(err, err.contains("Divide by zero"));
	}

	@Test
	public void mainEvaluatesAnExpressionGivenAsArguments() {
		StringWriter out = new StringWriter();
		// Binding *out* to the writer captures what -e prints, and the binding only holds on this
		// thread.
		Var.pushThreadBindings(RT.map(RT.OUT, out));
		try {
			repl.main(new String[] {"-e", "(* 6 7)"});
		} finally {
			Var.popThreadBindings();
		}
		assertEquals("42\n", out.toString());
	}

	@Test
	public void loadingRegistersTheNamespaceAndMainArglists() {
		RT.var("clojure.core", "load").invoke("/tordaro/repl");
		IPersistentSet libs = (IPersistentSet) RT.var("clojure.core", "loaded-libs").invoke();
		assertTrue(libs.contains(Symbol.intern("tordaro.repl")));
		assertEquals("([& args])", RT.printString(mainVar.meta().valAt(Keyword.intern("arglists"))));
	}

	@Test
	public void objectMethodsFallBackToObjectWhileTheirVarsAreUnbound() {
		repl r = new repl();
		assertTrue(r.toString().startsWith("tordaro.repl@"));
		assertEquals(System.identityHashCode(r), r.hashCode());
		assertTrue(r.equals(r));
		assertFalse(r.equals(new repl()));
		assertThrows(CloneNotSupportedException.class, r::clone);
		Object main = mainVar.getRawRoot();
		// With the root unbound, repl.main reports -main as undefined; finally restores the old
		// root so later tests still see it.
		mainVar.unbindRoot();
		try {
			assertEquals("tordaro.repl/-main not defined",
					assertThrows(UnsupportedOperationException.class, () -> repl.main(new String[0])).getMessage());
		} finally {
			mainVar.bindRoot(main);
		}
	}

	@Test
	public void objectMethodsCallTheirBoundFunctions() {
		IFn constantly = RT.var("clojure.core", "constantly");
		// RT.var with a value binds each root, and constantly ignores its arguments, so
		// equals(null) returns true.
		Var[] vars = {RT.var("tordaro.repl", "-toString", constantly.invoke("bound")),
				RT.var("tordaro.repl", "-hashCode", constantly.invoke(7L)),
				RT.var("tordaro.repl", "-equals", constantly.invoke(true)),
				RT.var("tordaro.repl", "-clone", constantly.invoke("copy"))};
		try {
			repl r = new repl();
			assertEquals("bound", r.toString());
			assertEquals(7, r.hashCode());
			assertTrue(r.equals(null));
			assertEquals("copy", r.clone());
		} finally {
			for (Var v : vars) {
				v.unbindRoot();
			}
		}
	}
}
