#!/usr/bin/env python3
"""Print a flat, pinned <dependency> list (one per line) for AndroidX/Material-style dependencies.
Maven cannot follow modern AndroidX POMs: they name AARs without <type>aar</type> (Maven then wants a
.jar that does not exist), use hard ranges like [2.10.0,2.10.0] that conflict, and nearest-wins picks
far older versions than Gradle would. So walk the POMs as Gradle does (highest version wins; a POM's
<dependencyManagement> entries raise versions already in the graph, like AndroidX's version alignment)
and print every artifact as a direct dependency with its real type and all transitives excluded.
Kotlin-multiplatform roots are replaced by their -android/-jvm artifacts. <exclusions> in POMs are ignored.
Usage: tools/aar-closure.py [--scope test] [--minus deps-main.xml] g:a:v ... > deps.xml
  --scope test        mark every printed dependency <scope>test</scope>
  --minus FILE        leave out groupId:artifactId already listed in FILE (e.g. the main list, so
                      that a test list does not turn main dependencies into test-scoped ones)
POMs come from ~/.m2/repository; missing ones are fetched with one mvn call per round.
org.jetbrains.kotlin:* is left out (declare kotlin-stdlib yourself).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # alpha < beta < rc < (release)
            rank = {"alpha": 1, "beta": 2, "rc": 3}.get(re.sub(r"\d+$", "", p.lower()), 0)
            out.append((0, rank, p.lower()))
    return out + [(1, 0, "")]
def pom_file(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
def fetch_all(gavs):
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type>{EXCL}</dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            f'<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>{deps}'
            '</dependencies></project>')
        subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:      # one missing POM fails the whole batch: retry one by one
        if not os.path.exists(pom_file(g, a, v)):
            r = subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], capture_output=True, text=True)
            if not os.path.exists(pom_file(g, a, v)):
                sys.exit(f"cannot get POM of {g}:{a}:{v}:\n{r.stdout[-2000:]}")
def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None
def version_of(d, v, props={}):
    dv = (txt(d, "version") or "").replace("${project.version}", v)
    dv = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), dv)
    if "${" in dv:
        print(f"warning: unresolved version {dv} of {txt(d, 'groupId')}:{txt(d, 'artifactId')}: left out", file=sys.stderr)
        return None
    m = re.match(r"^[\[(]([^,\])]*)(?:,([^\])]*))?[\])]$", dv)   # [x,x] / [x,) ranges
    return (m.group(1) or m.group(2)) if m else dv
def read_pom(g, a, v):
    root = ET.parse(pom_file(g, a, v)).getroot()
    props = {e.tag[len(NS):]: (e.text or "").strip() for e in root.findall(f"{NS}properties/*")}
    deps, constraints = [], []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        if (txt(d, "scope") or "compile") in ("compile", "runtime") and txt(d, "optional") != "true":
            dv = version_of(d, v, props)
            if dv:
                deps.append((txt(d, "groupId"), txt(d, "artifactId"), dv))
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        cv = version_of(d, v, props) if txt(d, "scope") != "import" else None
        if cv:
            constraints.append((txt(d, "groupId"), txt(d, "artifactId"), cv))
    return txt(root, "packaging") or "jar", deps, constraints
def main(args):
    scope, minus = "", set()
    while args and args[0].startswith("--"):
        if args[0] == "--scope":
            scope = f"<scope>{args[1]}</scope>"
        elif args[0] == "--minus":
            minus |= set(re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", open(args[1]).read()))
        args = args[2:]
    roots = [tuple(r.split(":")[:2]) for r in args]
    best = {tuple(r.split(":")[:2]): r.split(":")[2] for r in args}
    pom = {}
    skip = lambda ga: ga[0] == "org.jetbrains.kotlin"
    while True:      # walk again until no version goes up and no POM is missing
        changed, reach, missing, todo = False, set(), set(), list(roots)
        while todo:
            ga = todo.pop()
            if ga in reach or skip(ga):
                continue
            reach.add(ga)
            key = (ga, best[ga])
            if key not in pom:
                if not os.path.exists(pom_file(ga[0], ga[1], best[ga])):
                    missing.add((ga[0], ga[1], best[ga]))
                    continue
                pom[key] = read_pom(ga[0], ga[1], best[ga])
            for g, a, dv in pom[key][1]:
                if (g, a) not in best or vkey(dv) > vkey(best[(g, a)]):
                    best[(g, a)], changed = dv, True
                todo.append((g, a))
        for ga in list(reach):                       # constraints (version alignment)
            for g, a, cv in pom.get((ga, best[ga]), ("", [], []))[2]:
                if (g, a) in reach and vkey(cv) > vkey(best[(g, a)]):
                    best[(g, a)], changed = cv, True
        if missing:
            print(f"fetching {len(missing)} POMs", file=sys.stderr)
            fetch_all(sorted(missing))
        elif not changed:
            break
    print(f"<!-- generated: tools/aar-closure.py {' '.join(args)} -->")
    for ga in sorted(reach - minus):
        packaging, deps, _ = pom[(ga, best[ga])]
        # Kotlin-multiplatform root (e.g. lifecycle-runtime 2.8+): its classes are in
        # <a>-android / <a>-jvm, which the walk reaches too; the root holds only metadata
        if any(d[:2] == (ga[0], ga[1] + suf) for d in deps for suf in ("-android", "-jvm")):
            continue
        typ = "<type>aar</type>" if packaging == "aar" else ""
        print(f"<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
              f"<version>{best[ga]}</version>{typ}{scope}{EXCL}</dependency>")
if __name__ == "__main__":
    main(sys.argv[1:])
