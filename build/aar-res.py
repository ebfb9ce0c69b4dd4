#!/usr/bin/env python3
"""Copies each unpacked AAR's res/ (target/aar/*/res) to target/aar-res/<aar>/ in a form that
Debian's aapt 1 reads: <id> tags as <item type="id">, <macro>s inlined, a styleable's repeated
attrs dropped, and folders and attributes past the framework-res.apk given to aapt left out.
`aar-res.py fix-r DIR` then gives each R.java under DIR the styleable indexes of the android: attrs
that were left out, pointing at the AAR's own attr of the same name."""
import os, re, shutil, subprocess, sys

MAX_API = 29
if sys.argv[1] == "fix-r":
    dropped = open("target/aar-res/dropped.txt").read().split()
    for folder, _, files in os.walk(sys.argv[2]):
        if "R.java" in files:
            path = os.path.join(folder, "R.java")
            r = open(path).read()
            for name in dropped:
                own = name.replace("_android_", "_", 1)
                r = re.sub(rf" int {own} = (\w+);", rf" int {own} = \1, {name} = \1;", r)
            open(path, "w").write(r)
    sys.exit()
src_root, dst_root, framework = sys.argv[1], sys.argv[2], sys.argv[3]
known = set(re.findall(rb"android:attr/(\w+)", subprocess.check_output(["aapt", "dump", "resources", framework])))
dropped = set()


def unknown(name):
    return name.startswith(b"android:") and name[8:] not in known
shutil.rmtree(dst_root, ignore_errors=True)
for aar in sorted(os.listdir(src_root)):
    res = os.path.join(src_root, aar, "res")
    if not os.path.isdir(res):
        continue
    texts = {}
    for folder in os.listdir(res):
        api = re.search(r"-v(\d+)$", folder)
        if api and int(api.group(1)) > MAX_API:
            continue
        for name in os.listdir(os.path.join(res, folder)):
            texts[(folder, name)] = open(os.path.join(res, folder, name), "rb").read()
    macros = {}
    for (folder, name), data in texts.items():
        if name.endswith(".xml") and folder.startswith("values"):
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[m.group(1)] = m.group(2)
    ids = set()
    for (folder, name), data in texts.items():
        if name.endswith(".xml"):
            data = re.sub(rb'<macro name="[^"]+">[^<]*</macro>', b"", data)
            data = re.sub(rb"@macro/([\w.]+)", lambda m: macros[m.group(1)], data)
            data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
            data = re.sub(rb'<attr format="[^"]*" name="(android:[^"]+)"', rb'<attr name="\1"', data)
            data = re.sub(rb'<dimen name="([^"]+)">([\d.]+%)</dimen>', rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
            data = re.sub(rb'<item name="(android:\w+)"[^>]*>[^<]*</item>', lambda m: b"" if unknown(m.group(1)) else m.group(0), data)
            data = re.sub(rb'\s(android:\w+)="[^"]*"', lambda m: b"" if unknown(m.group(1)) else m.group(0), data)
            ids.update(re.findall(rb"@\+id/(\w+)", data))

            def dedupe(m):
                seen, out = set(), []
                styleable = re.match(rb'<declare-styleable name="(\w+)"', m.group(0)).group(1)
                for line in m.group(0).split(b"\n"):
                    a = re.search(rb'<attr name="([^"]+)"', line)
                    if a and unknown(a.group(1)):
                        dropped.add(b"%s_android_%s" % (styleable, a.group(1)[8:]))
                        continue
                    if a and a.group(1) in seen and line.strip().endswith(b"/>"):
                        continue
                    if a:
                        seen.add(a.group(1))
                    out.append(line)
                return b"\n".join(out)
            data = re.sub(rb"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, data, flags=re.S)
        out = os.path.join(dst_root, aar, folder)
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, name), "wb").write(data)
    os.makedirs(os.path.join(dst_root, aar, "values"), exist_ok=True)
    with open(os.path.join(dst_root, aar, "values", "aapt_ids.xml"), "wb") as f:
        f.write(b"<resources>" + b"".join(b'<item type="id" name="%s"/>' % i for i in sorted(ids)) + b"</resources>")
with open(os.path.join(dst_root, "dropped.txt"), "wb") as f:
    f.write(b"\n".join(sorted(dropped)))
