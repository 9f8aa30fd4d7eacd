#!/usr/bin/env bash
# Links the app's res with the libraries' res (from the libs module) against Debian's
# framework-res (API 29): target/resources.ap_ for Robolectric, and the libraries' R classes in
# target/generated-sources/r. The app's own R classes stay the ones in src/main/java.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
main=$app/../src/main
libs=$app/../libs/target
out=${1:-$app/target}
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"
python3 "$app/public_ids.py" "$main" "$out/public-res"
args=(-S "$main/res" -S "$out/public-res")
for res in "$libs"/aar-res/*/res; do args+=(-S "$res"); done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$main/AndroidManifest.xml" -A "$main/assets" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(paste -sd: "$libs/aar-packages.txt")" \
  -F "$out/resources.ap_" -J "$gen"
rm -f "$gen/com/quaravan/quaravan/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$main/assets
android_custom_package=com.quaravan.quaravan
PROPS
