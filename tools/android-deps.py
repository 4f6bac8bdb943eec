#!/usr/bin/env python3
"""Flatten the dependency graph of Android (AAR) libraries for Maven.

Google's POMs do not work with plain Maven transitive resolution: they pin
sibling versions with hard ranges ([2.9.4]) that conflict, they name AAR
dependencies without <type>aar</type> (Maven then looks for a .jar), and the
Kotlin-multiplatform "root" artifacts carry no classes.  This tool walks the
POMs itself (highest version wins, like Gradle), bumps a version that this
repository does not serve to the next served one, and writes every artifact as
a direct <dependency> with a wildcard exclusion between the markers
"<!-- BEGIN android-deps -->" and "<!-- END android-deps -->" in pom.xml.

Usage: python3 tools/android-deps.py android-deps.txt pom.xml
android-deps.txt: one "group:artifact:version" per line (a minimum: the
highest requested version wins), "=group:artifact:version" forces a version,
"!group:artifact" drops an artifact and what only it brings; "#" comments.
Needs mvn on PATH (it fetches POMs and maven-metadata through Maven).
"""
import os, re, subprocess, sys, tempfile

REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
SKIP_SCOPES = {"test", "provided", "system", "import"}

def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((1, int(t), ""))
        else:
            q = t.lower()
            rank = next((i for i, p in enumerate(["alpha", "a", "beta", "b", "milestone", "m", "rc", "cr", "snapshot"]) if q.startswith(p)), 9)
            num = int(re.sub(r"\D", "", q) or 0)
            out.append((0, rank, "%s%09d" % (q, num)))
    # a release (no qualifier) sorts after its pre-releases
    while out and out[-1] == (1, 0, ""):
        out.pop()
    return out + [(0, 10, "")]

def stable(v):
    return not re.search(r"(alpha|beta|rc|dev|snapshot|-m\d|eap)", v, re.I)

def pom_file(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, "%s-%s.pom" % (a, v))

def meta_file(g, a):
    return os.path.join(REPO, g.replace(".", "/"), a, "maven-metadata-central.xml")

def run_mvn(deps):
    """deps: list of (g, a, version-or-range); resolves them as type pom, no transitives."""
    if not deps:
        return
    with tempfile.TemporaryDirectory() as d:
        lines = ["<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>",
                 "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>"]
        for g, a, v in deps:
            lines.append("<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>pom</type>"
                         "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" % (g, a, v))
        lines.append("</dependencies></project>")
        open(os.path.join(d, "pom.xml"), "w").write("\n".join(lines))
        subprocess.run(["mvn", "-B", "-q", "-fae", "dependency:resolve"], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def tag(s, t):
    m = re.search(r"<%s>\s*(.*?)\s*</%s>" % (t, t), s, re.S)
    return m.group(1) if m else None

class Pom:
    def __init__(self, g, a, v):
        text = open(pom_file(g, a, v), encoding="utf-8").read()
        text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
        mgmt = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", text, re.S)
        managed = {}
        for d in re.findall(r"<dependency>(.*?)</dependency>", mgmt.group(1) if mgmt else "", re.S):
            if tag(d, "version") and tag(d, "scope") != "import":
                managed[tag(d, "groupId") + ":" + tag(d, "artifactId")] = tag(d, "version")
        body = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
        body = re.sub(r"<(build|profiles|reporting)>.*?</\1>", "", body, flags=re.S)
        props = {"project.version": v, "version": v, "project.groupId": g, "pom.version": v}
        pm = re.search(r"<properties>(.*?)</properties>", body, re.S)
        if pm:
            props.update(dict(re.findall(r"<([\w.\-]+)>\s*([^<]*?)\s*</\1>", pm.group(1))))
        sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        self.packaging = tag(re.sub(r"<(parent|dependencies)>.*?</\1>", "", body, flags=re.S), "packaging") or "jar"
        # Gradle publishes its dependency constraints (androidx keeps each group at one version)
        # as dependencyManagement: they raise the version of an artifact that is in the graph anyway
        self.constraints = [tuple(k.split(":")) + (v.strip("[]() ").split(",")[0],) for k, v in managed.items() if "$" not in v]
        self.deps = []
        dm = re.search(r"<dependencies>(.*?)</dependencies>", body, re.S)
        for d in re.findall(r"<dependency>(.*?)</dependency>", dm.group(1) if dm else "", re.S):
            if (tag(d, "scope") or "compile") in SKIP_SCOPES or tag(d, "optional") == "true":
                continue
            dga = sub(tag(d, "groupId")) + ":" + sub(tag(d, "artifactId"))
            dv = sub(tag(d, "version") or managed.get(dga) or "").strip("[]() ").split(",")[0]
            if not dv:
                dv = "0"  # managed by an imported BOM: take whatever else asks for
            if "$" in dv:
                sys.exit("cannot tell the version of %s:%s in %s:%s:%s" % (tag(d, "groupId"), tag(d, "artifactId"), g, a, v))
            self.deps.append((sub(tag(d, "groupId")), sub(tag(d, "artifactId")), dv))
        # Kotlin-multiplatform root: its classes live in <artifact>-android / -jvm
        self.redirect = any(dg == g and da in (a + "-android", a + "-jvm") for dg, da, _ in self.deps)

def served_versions(g, a):
    f = meta_file(g, a)
    if not os.path.exists(f):
        run_mvn([(g, a, "[0,)")])
    if not os.path.exists(f):
        return []
    return re.findall(r"<version>([^<]+)</version>", open(f).read())

def main(listfile, pomfile):
    seeds, forced, dropped = {}, {}, set()
    for line in open(listfile):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("!"):
            dropped.add(line[1:])
            continue
        force = line.startswith("=")
        g, a, v = line.lstrip("=").split(":")
        (forced if force else seeds)[g + ":" + a] = v
    seeds.update(forced)
    bumped = {}  # "g:a:v" not served -> served version

    def resolve_version(ga, v):
        return bumped.get(ga + ":" + v, v)

    poms = {}
    while True:
        selected = {}
        def want(ga, v):
            if ga in dropped:
                return
            if ga in forced:
                v = forced[ga]
            v = resolve_version(ga, v)
            if v == "0" and ga not in selected:
                sys.exit("no version known for %s" % ga)
            if ga not in selected or vkey(v) > vkey(selected[ga]):
                selected[ga] = v
        for ga, v in seeds.items():
            want(ga, v)
        # walk until no new node appears, fetching POMs level by level
        while True:
            missing = [(ga, v) for ga, v in selected.items() if not os.path.exists(pom_file(*ga.split(":"), v))]
            run_mvn([tuple(ga.split(":")) + (v,) for ga, v in missing])
            for ga, v in missing:
                if not os.path.exists(pom_file(*ga.split(":"), v)):
                    g, a = ga.split(":")
                    cands = [x for x in served_versions(g, a) if vkey(x) >= vkey(v) and (stable(x) or not stable(v))]
                    if not cands:
                        print("  %s:%s is not served, nor any later version: left out" % (ga, v), file=sys.stderr)
                        dropped.add(ga)
                        selected.pop(ga)
                        continue
                    best = min(cands, key=vkey)
                    print("  %s:%s is not served: taking %s" % (ga, v, best), file=sys.stderr)
                    bumped[ga + ":" + v] = best
            if any(not os.path.exists(pom_file(*ga.split(":"), v)) for ga, v in selected.items()):
                break  # restart with the bumped versions
            before = dict(selected)
            for ga, v in list(selected.items()):
                key = ga + ":" + v
                if key not in poms:
                    poms[key] = Pom(*ga.split(":"), v)
                for dg, da, dv in poms[key].deps:
                    want(dg + ":" + da, dv)
                for dg, da, dv in poms[key].constraints:
                    if dg + ":" + da in selected:
                        want(dg + ":" + da, dv)
            if before == selected:
                break
        if all(os.path.exists(pom_file(*ga.split(":"), v)) for ga, v in selected.items()) and before == selected:
            break
    # keep only what the final versions still reach from the seeds
    reach, todo = set(), [ga for ga in seeds if ga not in dropped]
    while todo:
        ga = todo.pop()
        if ga in reach or ga in dropped:
            continue
        reach.add(ga)
        todo += [dg + ":" + da for dg, da, _ in poms[ga + ":" + selected[ga]].deps]
    rows = []
    for ga in sorted(reach):
        p = poms[ga + ":" + selected[ga]]
        if p.redirect or p.packaging == "pom":
            continue
        if ga.endswith("-jvm") and ga[:-4] + "-android" in reach:
            continue  # the Android variant of a multiplatform library has the same classes
        g, a = ga.split(":")
        typ = "<type>aar</type>" if p.packaging == "aar" else ""
        rows.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s"
                    "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                    % (g, a, selected[ga], typ))
    text = open(pomfile).read()
    begin, end = "<!-- BEGIN android-deps -->", "<!-- END android-deps -->"
    i, j = text.index(begin) + len(begin), text.index(end)
    open(pomfile, "w").write(text[:i] + "\n" + "\n".join(rows) + "\n    " + text[j:])
    print("%d artifacts (%d aar) written to %s" % (len(rows), sum("aar" in r for r in rows), pomfile), file=sys.stderr)

if __name__ == "__main__":
    main(*sys.argv[1:3])
