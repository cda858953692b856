"""Rewrites staged copies of resource folders into the forms that aapt v1 accepts.

stage-res.py <stage dir>: every resource folder below it is rewritten in place.
stage-res.py --navigation <app res dir> <R.java>: adds R.navigation, holding the ids of the graphs that
were staged as res/xml, to the app's R class.
"""
import os
import re
import shutil
import sys


def rewrite_folder(res):
    nav = os.path.join(res, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(res, "xml"), exist_ok=True)
        for name in os.listdir(nav):
            shutil.move(os.path.join(nav, name), os.path.join(res, "xml", name))
        os.rmdir(nav)
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if not name.endswith(".xml"):
                continue
            file = os.path.join(path, name)
            with open(file, encoding="utf-8") as f:
                text = f.read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r"<id\s+name=", '<item type="id" name=', new)
                new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)
                new = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", new)
                new = re.sub(r'<string (name="[^"]*")>([^<]*%s[^<]*%s[^<]*)</string>',
                             r'<string \1 formatted="false">\2</string>', new)
            else:
                new = new.replace('"@id/', '"@+id/').replace('"@navigation/', '"@xml/')
            if new != text:
                with open(file, "w", encoding="utf-8") as f:
                    f.write(new)


def add_navigation(res, r_java):
    with open(r_java, encoding="utf-8") as f:
        text = f.read()
    graphs = [n[:-4] for n in os.listdir(os.path.join(res, "xml"))] if os.path.isdir(os.path.join(res, "xml")) else []
    lines = []
    for graph in graphs:
        m = re.search(r"public static final int %s=(0x[0-9a-f]+);" % re.escape(graph), text)
        if m:
            lines.append("        public static final int %s=%s;" % (graph, m.group(1)))
    if not lines or "class navigation" in text:
        return
    block = "    public static final class navigation {\n" + "\n".join(lines) + "\n    }\n"
    text = text[: text.rstrip().rfind("}")] + block + "}\n"
    with open(r_java, "w", encoding="utf-8") as f:
        f.write(text)


if __name__ == "__main__":
    if sys.argv[1] == "--navigation":
        add_navigation(sys.argv[2], sys.argv[3])
    else:
        for entry in os.listdir(sys.argv[1]):
            rewrite_folder(os.path.join(sys.argv[1], entry))
