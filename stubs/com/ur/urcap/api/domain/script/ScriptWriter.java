/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; builds indented URScript. */
package com.ur.urcap.api.domain.script;

public class ScriptWriter {
	private final StringBuilder script = new StringBuilder();
	private int indent = 0;

	public void appendLine(String line) {
		for (int i = 0; i < indent; i++) {
			script.append("  ");
		}
		script.append(line).append('\n');
	}

	public void assign(String variable, String expression) {
		appendLine(variable + " = " + expression);
	}

	public void ifCondition(String expression) {
		appendLine("if " + expression + ":");
		indent++;
	}

	public void whileCondition(String expression) {
		appendLine("while " + expression + ":");
		indent++;
	}

	public void end() {
		indent--;
		appendLine("end");
	}

	public void sleep(double seconds) {
		appendLine("sleep(" + seconds + ")");
	}

	public String getScript() {
		return script.toString();
	}
}
