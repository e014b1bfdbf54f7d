#!/usr/bin/env python3
"""Stand-in for the outside apps of the remote access code service, which can't be had here:
the "mysql" data app (the remote access code table, kept in memory) and the "dictionary" app
(entries read from dictionary.json beside this file). Not the real apps.

Usage: python3 stubs/apps.py PORT
Answers POST /{appId}/{method} with a JSON body as {"status": 0, "message": "ok", "data": ...};
an unknown app or method gets a non-zero status and a message.
"""
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "dictionary.json"), encoding="utf-8") as f:
    DICTIONARY = json.load(f)

CODES = []
LOCK = threading.Lock()


def add(params):
    CODES.append({"id": len(CODES) + 1, **{k: params.get(k) for k in ("orgId", "userId", "gacType", "gacName", "gacPassword")}})


def edit(params):
    for record in CODES:
        if record["id"] == params.get("id"):
            record.update({k: params.get(k) for k in ("gacPassword", "gacType", "gacName", "userId")})


def get(params):
    return next((record for record in CODES if record["id"] == params.get("id")), None)


def list_codes(params):
    rows = [record for record in CODES if record["orgId"] == params.get("orgId")]
    page, size = params.get("page") or 1, params.get("pageSize") or 10
    return {"total": len(rows), "rows": rows[(page - 1) * size:page * size]}


APPS = {
    "mysql": {
        "remoteAccessCodeAdd": add,
        "remoteAccessCodeEdit": edit,
        "remoteAccessCodeGet": get,
        "remoteAccessCodeList": list_codes,
    },
    "dictionary": {
        "listByTypeCode": lambda params: DICTIONARY.get(params.get("typeCode"), []),
    },
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        _, app, method = (self.path.split("/") + ["", ""])[:3]
        action = APPS.get(app, {}).get(method)
        params = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or "{}")
        if action is None:
            answer = {"status": 404, "message": "unknown app or method: " + self.path, "data": None}
        else:
            with LOCK:
                answer = {"status": 0, "message": "ok", "data": action(params)}
        body = json.dumps(answer, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json;charset=UTF-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
