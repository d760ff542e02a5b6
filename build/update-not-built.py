#!/usr/bin/env python3
"""Recomputes build/not-built.txt: the first-commit sources that don't compile yet, each with a one-line reason.

Run after `mvn clean generate-sources` (it needs target/classes with only the unpacked AARs, and target/generated-sources/r):
    python3 build/update-not-built.py
It compiles src/main/java with stubs/ and R, as the build does, drops every file that has an error, and repeats
until all that is left compiles. Files already on the list are tried again, unless --from-list is given.
"""
import os, re, subprocess, sys, shutil, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = "src/main/java"
LIST = "build/not-built.txt"
KOTLIN = os.environ.get("KOTLINC_CP")  # class path of kotlin-compiler-embeddable, else taken from ~/.m2


def classpath():
    out = tempfile.mktemp()
    subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + out, "-Dmdep.includeScope=compile"],
                   check=True, stdout=subprocess.DEVNULL)
    cp = open(out).read().strip()
    return "target/classes:" + ":".join(p for p in cp.split(":") if not p.endswith(".aar"))


def kotlin_cp():
    if KOTLIN:
        return KOTLIN
    base = os.path.expanduser("~/.m2/repository/org/jetbrains")
    jars = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if re.match(r"(kotlin-compiler-embeddable|kotlin-daemon-embeddable|kotlin-script-runtime|kotlin-stdlib)-2\.2\.10\.jar$", f) \
                    or re.match(r"(kotlin-reflect-1\.6\.10|kotlinx-coroutines-core-jvm-1\.8\.0|annotations-13\.0)\.jar$", f):
                jars.append(os.path.join(d, f))
    return ":".join(jars)


def sources(excluded):
    files = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            p = os.path.relpath(os.path.join(d, f), SRC)
            if p not in excluded and f.endswith((".java", ".kt")):
                files.append(os.path.join(SRC, p))
    for extra in ("stubs", "target/generated-sources/r"):
        for d, _, fs in os.walk(extra):
            files += [os.path.join(d, f) for f in fs if f.endswith((".java", ".kt"))]
    return files


ERR = re.compile(r"^(?:e: )?(?:file://)?(/?[^:\s]+\.(?:java|kt)):(\d+)(?::\d+)?:? error: (.*)$")


def reason(msg, lines, i):
    sym = None
    for l in lines[i + 1:i + 5]:
        m = re.search(r"symbol:\s+(?:class|variable|method)?\s*(\S+)", l)
        if m:
            sym = m.group(1)
            break
    if "cannot find symbol" in msg and sym:
        return "needs " + sym + " (missing or not built)"
    m = re.search(r"unresolved reference '?([\w.]+)'?", msg)
    if m:
        return "needs " + m.group(1) + " (missing or not built)"
    return msg.strip()[:160]


def errors(output):
    found = {}
    lines = output.splitlines()
    for i, l in enumerate(lines):
        m = ERR.match(l.strip())
        if not m:
            continue
        path = os.path.relpath(os.path.abspath(m.group(1)), os.path.abspath(SRC))
        if path.startswith(".."):
            print("error outside src/main/java:", l, file=sys.stderr)
            continue
        found.setdefault(path, reason(m.group(3), lines, i))
    return found


def compile_kotlin(kcp, cp, files, kt_out, log):
    shutil.rmtree(kt_out, ignore_errors=True)
    r = subprocess.run(["java", "-Xmx8g", "-Xss16m", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                        "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:warn",
                        "-nowarn", "-cp", cp, "-d", kt_out] + files, capture_output=True, text=True)
    open(log, "w").write(r.stdout + r.stderr)
    bad = errors(r.stdout + r.stderr)
    if r.returncode != 0 and not bad:
        # a crash in the compiler's back end names the file it was lowering
        crashed = re.findall(r"File being compiled: (?:file://)?(\S+\.kt)", r.stdout + r.stderr)
        crashed = crashed or re.findall(r"file://(\S+?\.kt)", r.stdout + r.stderr)
        if not crashed:
            sys.exit("kotlinc failed without file errors:\n" + (r.stdout + r.stderr)[-3000:])
        bad = {os.path.relpath(crashed[0], os.path.abspath(SRC)): "the Kotlin compiler's back end fails on it"}
    return bad


def main():
    if os.path.isdir("target/classes/com/alvevex"):
        # classes of an earlier build would stand in for the files that fail here
        sys.exit("target/classes holds the app's classes from an earlier build: run `mvn clean generate-sources` first")
    cp = classpath()
    kcp = kotlin_cp()
    excluded = {}
    if "--from-list" in sys.argv:  # quicker: start from the list instead of trying every file again
        for line in open(LIST):
            if line.strip() and not line.startswith("#"):
                path, _, why = line.rstrip("\n").partition("\t")
                excluded[path] = why
    work = tempfile.mkdtemp()
    logs = "target/not-built-logs"  # each pass's compiler output, for reading all the errors of a file
    shutil.rmtree(logs, ignore_errors=True)
    os.makedirs(logs)
    passes = 0
    kotlin_ok = False  # the Kotlin classes in kt_out still hold: no Kotlin file names a Java file left out since
    while True:
        passes += 1
        files = sources(excluded)
        kt_out = os.path.join(work, "kt")
        if kotlin_ok:
            print("kotlin: unchanged", flush=True)
        else:
            bad = compile_kotlin(kcp, cp, files, kt_out, "%s/%02d-kotlin.txt" % (logs, passes))
            if bad:
                print("kotlin: %d files fail" % len(bad), flush=True)
                excluded.update(bad)
                continue
        java = [f for f in files if f.endswith(".java")]
        argfile = os.path.join(work, "javac.args")
        with open(argfile, "w") as f:
            f.write("\n".join(java))
        r = subprocess.run(["javac", "-J-Xmx8g", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                            "-d", os.path.join(work, "java"), "-cp", cp + ":" + kt_out, "@" + argfile],
                           capture_output=True, text=True)
        open("%s/%02d-java.txt" % (logs, passes), "w").write(r.stdout + r.stderr)
        bad = errors(r.stdout + r.stderr)
        if r.returncode != 0 and not bad:
            sys.exit("javac failed without file errors:\n" + (r.stdout + r.stderr)[-3000:])
        if not bad:
            break
        print("java: %d files fail" % len(bad), flush=True)
        excluded.update(bad)
        names = {os.path.basename(p)[:-5] for p in bad}
        kotlin_ok = not any(re.search(r"\b(" + "|".join(map(re.escape, names)) + r")\b", open(f, errors="ignore").read())
                            for f in files if f.endswith(".kt"))
    with open(LIST, "w") as f:
        f.write("# First-commit sources under src/main/java that are not built yet, each with the first reason the\n"
                "# compiler gave (path<TAB>reason). build/prepare.sh leaves them out; build/update-not-built.py remakes this.\n")
        for p in sorted(excluded):
            f.write(p + "\t" + excluded[p] + "\n")
    print("%d files not built" % len(excluded))


main()
