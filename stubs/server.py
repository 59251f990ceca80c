# Stand-in for the app's server: each POST gets code 1 and the ReadingItemList of the
# titles after the port (each under 128 bytes in UTF-8).
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        self.send_response(200)
        self.send_header("code", "1")
        self.end_headers()
        for title in sys.argv[2:]:
            self.wfile.write(bytes([10, len(title.encode())]) + title.encode())


HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
