#!/usr/bin/env python3
"""Writes OUT/values/public.xml: every name of the app's given R classes (src/main/java/.../R.java,
R$dimen.java) that src/main/res defines, pinned to the number that R gives it, so that aapt's
resource package and the compiled R constants agree. Usage: public_ids.py MAIN_DIR OUT_DIR"""
import os, re, sys

main, out = sys.argv[1], sys.argv[2]
rdir = os.path.join(main, "java/com/quaravan/quaravan")
given = {}  # (type, java name) -> id


def fields(body, rtype):
    for name, value in re.findall(r"public static final int (\w+) = (\d+);", body):
        given[(rtype, name)] = int(value)


r = open(os.path.join(rdir, "R.java")).read()
for m in re.finditer(r"public static final class (\w+) \{(.*?)\n  \}", r, re.S):
    rtype, body = m.group(1), m.group(2)
    # aapt (v1) wants attr as the first type, so the attr numbers of R.styleable can't be pinned.
    if rtype != "styleable":
        fields(body, rtype)
dimen = os.path.join(rdir, "R$dimen.java")
if os.path.exists(dimen):
    fields(open(dimen).read(), "dimen")

defined = {}  # (type, java name) -> resource name
res = os.path.join(main, "res")
for folder in os.listdir(res):
    rtype = folder.split("-")[0]
    for f in os.listdir(os.path.join(res, folder)):
        path = os.path.join(res, folder, f)
        text = open(path, errors="replace").read() if f.endswith(".xml") else ""
        for name in re.findall(r"@\+id/(\w+)", text):
            defined[("id", name)] = name
        if rtype != "values":
            name = f.split(".")[0]
            defined[(rtype, name)] = name
            continue
        for tag, attrs in re.findall(r"<(\w[\w-]*)\s([^>]*?)/?>", text):
            name = re.search(r'\bname="([^"]+)"', attrs)
            if not name or name.group(1).startswith("android:") or tag in ("public", "declare-styleable", "enum", "flag"):
                continue
            kind = re.search(r'\btype="(\w+)"', attrs)
            rtype2 = kind.group(1) if tag == "item" and kind else tag.replace("string-array", "array").replace("integer-array", "array")
            defined[(rtype2, name.group(1).replace(".", "_"))] = name.group(1)

os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values/public.xml"), "w") as f:
    f.write("<resources>\n")
    for (rtype, name), value in sorted(given.items(), key=lambda e: e[1]):
        if (rtype, name) in defined:
            f.write(f'  <public type="{rtype}" name="{defined[(rtype, name)]}" id="0x{value:08x}" />\n')
    f.write("</resources>\n")
