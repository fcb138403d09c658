#!/usr/bin/env bash
# Run by the build (generate-test-resources): the backend stand-in's certificate, a trust store
# that holds it, and a hosts file that points every backend host the app names at this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/standin
mkdir -p $D
# Facebook's Graph API host too: the Facebook SDK asks it who signed in (stubs/backend Facebook).
# And Amazon S3's host in the app's region: the AWS SDK presigns the pictures the app shows
# (CreatePreSignedUrl) there, by path, for the stand-in's empty bucket (stubs/backend Media).
# And the link service's API host and the host of the links it makes (stubs/backend LinkService).
hosts=$({ grep -rhoE 'https?://[A-Za-z0-9.-]+\.example' src/main/java | sed -E 's#https?://##'
  echo graph.facebook.com; echo s3.us-west-2.amazonaws.com; echo api2.branch.io
  echo standin.app.link; } | sort -u)
{ for h in $hosts; do echo "127.0.0.1 $h"; done; echo "127.0.0.1 localhost"; } > $D/hosts
if [ ! -f $D/truststore.p12 ] || [ $D/hosts -nt $D/truststore.p12 ]; then
  rm -f $D/standin.p12 $D/standin.cer $D/truststore.p12
  san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)dns:localhost,ip:127.0.0.1
  keytool -genkeypair -keystore $D/standin.p12 -storetype PKCS12 -storepass standin -keypass standin \
    -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin -ext "SAN=$san" >/dev/null 2>&1
  keytool -exportcert -keystore $D/standin.p12 -storepass standin -alias standin -file $D/standin.cer >/dev/null 2>&1
  keytool -importcert -noprompt -keystore $D/truststore.p12 -storetype PKCS12 -storepass standin \
    -alias standin -file $D/standin.cer >/dev/null 2>&1
fi
