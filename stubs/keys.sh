#!/bin/sh
# Keys of the server replacement (stands in for the backend's real certificate): in $1 (default
# target/stubs), server.jks, its key pair, whose certificate names every host of stubs/hosts, and
# trust.jks, that certificate as a trusted entry for -Djavax.net.ssl.trustStore. Both with storepass
# changeit. Does nothing if they exist.
set -e
D=${1:-target/stubs}
[ -f "$D/server.jks" ] && [ -f "$D/trust.jks" ] && exit 0
mkdir -p "$D"
rm -f "$D/server.jks" "$D/trust.jks" "$D/server.cer"
SAN=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf ",dns:%s", $i }' "$(dirname "$0")/hosts")
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=www.app-host.example" \
  -ext "SAN=ip:127.0.0.1$SAN" -keystore "$D/server.jks" -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore "$D/server.jks" -storepass changeit -file "$D/server.cer"
keytool -importcert -noprompt -alias server -file "$D/server.cer" -keystore "$D/trust.jks" -storepass changeit
