#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs that maven-dependency-plugin copied
# into target/aars (classes onto the class path, res/ for aapt), then has Debian's aapt compile
# src/main/res with the manifest into R.java and the resource package that Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")" && pwd)"
aars="$target/aars"
unpacked="$target/aar"
classes="$target/classes"
gen="$target/generated-sources/r"
mkdir -p "$unpacked" "$classes" "$gen" "$target/robolectric-config/com/android/tools"

res_args=()
packages="ir.alirezaiyan.arclayout:com.firebase.ui.storage"
for aar in "$aars"/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$unpacked/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        packages="$packages:$pkg"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" \
    -J "$gen" -F "$target/jalrelio.ap_" >"$target/aapt.log" 2>&1 || { cat "$target/aapt.log"; exit 1; }

cat >"$target/robolectric-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/jalrelio.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.jalrelio
EOF
