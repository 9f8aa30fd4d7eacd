#!/usr/bin/env bash
# Unzips each AAR that copy-dependencies left in target/aars: classes.jar (and libs/*.jar) into
# target/classes, res/ into target/aar-res/NAME/res, and the library's package name into
# target/aar-packages.txt, which aapt reads to make each library's R class.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-res tmp-aar && mkdir -p classes aar-res tmp-aar
: > aar-packages.txt
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=tmp-aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "aar-res/$name"
    cp -r "$dir/res" "aar-res/$name/res"
    # Qualifier folders past API 29 name attributes that Debian's framework-res lacks.
    find "aar-res/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # aapt2 shorthands that Debian's aapt (v1) doesn't read: <id/> tags, formats on android: attrs.
    find "aar-res/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1 >> aar-packages.txt
  fi
done
rm -rf tmp-aar classes/module-info.class classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/*.DSA
