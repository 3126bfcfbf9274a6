#!/usr/bin/env python3
"""Copies the res/ folders of the AARs and rewrites what Debian's aapt (v1) can't read:
aapt2-only <id> and <macro> tags, formats on android: attrs inside styleables, API 31
attributes and colours, forward @id references in layouts and fraction dimens.
Usage: patch-res.py OUT_DIR NAME=RES_DIR ..."""
import os, re, shutil, sys

out = sys.argv[1]
pairs = [a.split('=', 1) for a in sys.argv[2:]]
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for name, res in pairs:
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                with open(os.path.join(d, f), encoding='utf-8') as h:
                    for m in MACRO.finditer(h.read()):
                        macros[m.group(1)] = m.group(2).strip()


def inline(text):
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


for name, res in pairs:
    dst = os.path.join(out, name)
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(res, dst)
    for d, _, files in os.walk(dst):
        kind = os.path.basename(d)
        for f in files:
            path = os.path.join(d, f)
            if not f.endswith('.xml'):
                continue
            with open(path, encoding='utf-8') as h:
                text = h.read()
            orig = text
            if kind.startswith('values'):
                text = MACRO.sub('', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                text = re.sub(r'<item name="android:lStar">[^<]*</item>', '', text)
                text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                              r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if kind.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'@android:color/system_[A-Za-z0-9_]+', '#FF808080', text)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            text = inline(text)
            if text != orig:
                with open(path, 'w', encoding='utf-8') as h:
                    h.write(text)
