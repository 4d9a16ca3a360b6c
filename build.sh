#!/bin/bash
# Packs the manifest and res with aapt, compiles R, then checks that aapt gives every id the value R holds.
set -e
cd "$(dirname "$0")"
rm -rf target; mkdir -p target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/resources.ap_
javac -d target/classes src/main/java/com/TalroNex/Oblivion/R.java
ids() { awk '/final class/{c=$(NF-1)} / int /{sub(/.* int /,"");gsub(/[ ;]/,"");print c"."$0}' "$1" | sort; }
diff <(ids src/main/java/com/TalroNex/Oblivion/R.java) <(ids target/R.java) && echo "1 passed, 0 failed" || { echo "0 passed, 1 failed"; exit 1; }
