#roads { line-color: #888; line-width: 2; }
